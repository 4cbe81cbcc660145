package app.background.listener;

import com.google.android.gms.ads.VideoController;

import eva.app.llc.autocut.activity.MyImages;

/**
 * Ignores its activity argument. onVideoEnd() has an empty body.
 */
public class MyImagesNoOpCallback extends VideoController.VideoLifecycleCallbacks {

    public MyImagesNoOpCallback(MyImages activity) {

    }

    @Override
    public void onVideoEnd() {
    }

}
