// Stand-in for the Google Mobile Ads SDK: a native ad's media content.
package com.google.android.gms.ads;

public class MediaContent {
    public final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
