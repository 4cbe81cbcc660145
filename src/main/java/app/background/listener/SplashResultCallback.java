/*
 * Records an interstitial ad load result on a Splash_Activity by setting its interstitialAd to the
 * loaded ad, or to null when loading fails, which clears any ad left from an earlier load.
 */
package app.background.listener;

import eva.app.llc.autocut.activity.Splash_Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashResultCallback extends InterstitialAdLoadCallback {

    public final Splash_Activity splashActivity;

    public SplashResultCallback(Splash_Activity splashActivity) {

        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        splashActivity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {
        splashActivity.interstitialAd = result;
    }
}
