package app.background.listener;

import eva.app.llc.autocut.activity.Crop_Activity;

/**
 * Keeps Crop_Activity.interstitialAd in step with the latest load result.
 */
public class InterstitialLoadCallback extends c.c.b.a.a.w.b_2 {

    public final Crop_Activity activity;

    public InterstitialLoadCallback(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object loadedAd) {
        Crop_Activity mActivity = this.activity;
        mActivity.interstitialAd = (c.c.b.a.a.w.a_2) loadedAd;
    }

    @Override
    public void a(c.c.b.a.a.k error) {
        Crop_Activity mActivity = this.activity;
        // A failed load clears any earlier ad.
        mActivity.interstitialAd = null;
    }
}
