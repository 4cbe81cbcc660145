// Stand-in for the Google Mobile Ads SDK: every load succeeds at once with an interstitial whose
// show only logs; no ad is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // This fires at once on the caller's thread; the SDK answers later.
        callback.onAdLoaded(new InterstitialAd() {
        });
    }

    public void show(Activity activity) {
        Log.d("InterstitialAd", "stand-in interstitial: nothing to show");
    }
}
