/*
 * Stand-in for the ads SDK's LoadAdError (stubs/): the stand-in never fails to load, so this is
 * only the type that RewardedAdLoadCallback.onAdFailedToLoad names.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
