/*
 * Ad listener for MyImages that ignores its activity argument and has an empty onAdFailedToLoad.
 */
package app.background.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import eva.app.llc.autocut.activity.MyImages;

public class MyImagesAdListener extends AdListener {

        public MyImagesAdListener(MyImages activity) {

        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {

        }
    }
