/*
 * Receives the outcome of an interstitial ad load and stores it on a Set_Background activity: the
 * loaded ad on success, or null on failure, so interstitialAd reflects the latest load result.
 */
package app.background.listener;

import eva.app.llc.autocut.activity.Set_Background;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ResultCallback extends InterstitialAdLoadCallback {

    public final Set_Background backgroundActivity;

    public ResultCallback(Set_Background backgroundActivity) {

        this.backgroundActivity = backgroundActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        backgroundActivity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {
        backgroundActivity.interstitialAd = result;
    }
}
