/*
 * Stand-in for the ads SDK's AdRequest (stubs/): the ad service is not part of this app, so a
 * request carries nothing and only exists to be handed to AdView.loadAd and RewardedAd.load.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
