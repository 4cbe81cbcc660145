// Stand-in for the Google Mobile Ads SDK (obfuscated name of InterstitialAd, joined to it by subclassing).
package c.c.b.a.a.w;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.e_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        load(context, adUnitId, request, callback);
    }

    public void d(Activity activity) {
        show(activity);
    }
}
