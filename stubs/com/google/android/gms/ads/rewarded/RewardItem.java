/*
 * Stand-in for the ads SDK's RewardItem (stubs/): the reward that a watched video grants.
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
