package app.background.listener;

import eva.app.llc.autocut.activity.Set_Background;

import c.c.b.a.a.k;
import c.c.b.a.a.w.a_2;
import c.c.b.a.a.w.b_2;

/**
 * Keeps the activity's interstitialAd in step with the latest load outcome.
 */
public class ResultCallback extends b_2 {

    public final Set_Background backgroundActivity;

    public ResultCallback(Set_Background backgroundActivity) {

        this.backgroundActivity = backgroundActivity;
    }

    /**
     * On error, clears interstitialAd so that no earlier ad is kept.
     */
    @Override
    public void a(k error) {
        backgroundActivity.interstitialAd = null;
    }

    /**
     * The result must be an a_2, or the cast throws.
     */
    @Override
    public void b(Object result) {
        backgroundActivity.interstitialAd = (a_2)result;
    }
}
