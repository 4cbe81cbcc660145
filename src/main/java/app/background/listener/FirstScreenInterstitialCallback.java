/*
 * Keeps FirstScreenActivity's interstitialAd field in step with the latest load result: the loaded
 * ad on success and null on failure, so a non-null field means the last load succeeded.
 */
package app.background.listener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import eva.app.llc.autocut.activity.FirstScreenActivity;

public class FirstScreenInterstitialCallback extends InterstitialAdLoadCallback {

        public final FirstScreenActivity activity;

        public FirstScreenInterstitialCallback(FirstScreenActivity activity) {
                this.activity = activity;
        }

        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {
                activity.interstitialAd = loadedAd;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
                // Clearing on failure also drops any ad held from an earlier load.
                activity.interstitialAd = null;
        }

}
