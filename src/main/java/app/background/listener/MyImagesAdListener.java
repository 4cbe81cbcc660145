package app.background.listener;

import eva.app.llc.autocut.activity.MyImages;

/**
 * Holds no reference to the activity it is given.
 */
public class MyImagesAdListener extends c.c.b.a.a.c_2 {

        public MyImagesAdListener(MyImages activity) {

        }

        @Override
        public void c(c.c.b.a.a.k error) {

        }
    }
