package app.background.listener;

import eva.app.llc.autocut.activity.FirstScreenActivity;

/**
 * Ignores its activity argument. a() has an empty body.
 */
public class FirstScreenNoOpCallback extends c.c.b.a.a.p.a_2 {

    public FirstScreenNoOpCallback(FirstScreenActivity activity) {

    }

    @Override
    public void a() {
    }

}
