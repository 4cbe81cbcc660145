package app.background.listener;

import com.google.android.gms.ads.VideoController;

import eva.app.llc.autocut.activity.FirstScreenActivity;

/**
 * Ignores its activity argument. onVideoEnd() has an empty body.
 */
public class FirstScreenNoOpCallback extends VideoController.VideoLifecycleCallbacks {

    public FirstScreenNoOpCallback(FirstScreenActivity activity) {

    }

    @Override
    public void onVideoEnd() {
    }

}
