package app.photo;

import c.c.b.a.a.p;

import eva.app.llc.autocut.tablayout.HomeTab;

/**
 * Video events are ignored, and the tab argument is not kept.
 */
public class VideoAdCallback extends p.a_2 {
    public VideoAdCallback(HomeTab homeTab) {

    }

    @Override
    public void a() {
    }
}
