// Stand-in for the Google Mobile Ads SDK: the ad listener, told of load failures.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
