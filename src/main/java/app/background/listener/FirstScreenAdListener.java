package app.background.listener;

import eva.app.llc.autocut.activity.FirstScreenActivity;

/**
 * Holds no reference to the activity it is given.
 */
public class FirstScreenAdListener extends c.c.b.a.a.c_2 {

        public FirstScreenAdListener(FirstScreenActivity activity) {

        }

        @Override
        public void c(c.c.b.a.a.k error) {

        }
    }
