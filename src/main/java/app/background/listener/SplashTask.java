/*
 * A Runnable that, when run, calls Splash_Activity.openMainScreen with the activity it was built
 * with, and holds no other state.
 */
package app.background.listener;

import eva.app.llc.autocut.activity.Splash_Activity;

public class SplashTask implements Runnable {

    public final Splash_Activity splashActivity;

    public SplashTask(Splash_Activity splashActivity) {

        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        Splash_Activity.openMainScreen(splashActivity);
    }
}
