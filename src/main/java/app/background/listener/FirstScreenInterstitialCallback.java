package app.background.listener;

import eva.app.llc.autocut.activity.FirstScreenActivity;

/**
 * Stores the latest load result in FirstScreenActivity.interstitialAd. A failed load sets the
 * field back to null.
 */
public class FirstScreenInterstitialCallback extends c.c.b.a.a.w.b_2 {

        public final FirstScreenActivity activity;

        public FirstScreenInterstitialCallback(FirstScreenActivity activity) {
                this.activity = activity;
        }

        @Override
        public void b(Object loadedAd) {
                FirstScreenActivity mActivity = this.activity;
                mActivity.interstitialAd = (c.c.b.a.a.w.a_2) loadedAd;
        }

        @Override
        public void a(c.c.b.a.a.k error) {
                FirstScreenActivity mActivity = this.activity;
                mActivity.interstitialAd = null;
        }

}
