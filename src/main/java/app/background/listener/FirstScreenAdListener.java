/*
 * Ad listener for the first screen that keeps no reference to its activity and does nothing when
 * an ad fails to load.
 */
package app.background.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import eva.app.llc.autocut.activity.FirstScreenActivity;

public class FirstScreenAdListener extends AdListener {

        public FirstScreenAdListener(FirstScreenActivity activity) {

        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {

        }
    }
