/*
 * Stores Crop_Activity's interstitial load result in its interstitialAd field: the ad on success,
 * null on failure.
 */
package app.background.listener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import eva.app.llc.autocut.activity.Crop_Activity;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Crop_Activity activity;

    public InterstitialLoadCallback(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        activity.interstitialAd = loadedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // SaveClickListener shows the ad only when this field is non-null, so after a failed load
        // saving skips the ad.
        activity.interstitialAd = null;
    }
}
