// Stand-in for the Google Mobile Ads SDK (public name InterstitialAd): every load succeeds at once with an interstitial whose show
// only logs; no ad is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c.c.b.a.a.w.a_2;
import c.c.b.a.a.w.b_2;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        callback.b(new a_2());
    }

    public void show(Activity activity) {
        Log.d("InterstitialAd", "stand-in interstitial: nothing to show");
    }
}
