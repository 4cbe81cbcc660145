/*
 * Video lifecycle callbacks for a home tab's native ad; the constructor and video-end handler do
 * nothing.
 */
package app.photo;

import com.google.android.gms.ads.VideoController;

import eva.app.llc.autocut.tablayout.HomeTab;

public class VideoAdCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoAdCallback(HomeTab homeTab) {

    }

    @Override
    public void onVideoEnd() {
    }
}
