package app.background.listener;

import eva.app.llc.autocut.activity.MyImages;

/**
 * Ignores its activity argument. a() has an empty body.
 */
public class MyImagesNoOpCallback extends c.c.b.a.a.p.a_2 {

    public MyImagesNoOpCallback(MyImages activity) {

    }

    @Override
    public void a() {
    }

}
