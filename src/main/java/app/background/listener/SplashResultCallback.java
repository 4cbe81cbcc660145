package app.background.listener;

import eva.app.llc.autocut.activity.Splash_Activity;

import c.c.b.a.a.k;
import c.c.b.a.a.w.a_2;
import c.c.b.a.a.w.b_2;

/**
 * Keeps the splash activity's interstitialAd in step with the latest load outcome.
 */
public class SplashResultCallback extends b_2 {

    public final Splash_Activity splashActivity;

    public SplashResultCallback(Splash_Activity splashActivity) {

        this.splashActivity = splashActivity;
    }

    /**
     * On error, clears interstitialAd so that no earlier ad is kept.
     */
    @Override
    public void a(k error) {
        splashActivity.interstitialAd = null;
    }

    /**
     * The result must be an a_2, or the cast throws.
     */
    @Override
    public void b(Object result) {
        splashActivity.interstitialAd = (a_2)result;
    }
}
