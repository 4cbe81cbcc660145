/*
 * The test plays the launcher: it resolves the package's MAIN/LAUNCHER activity, builds it through
 * setup and idles the main looper so delayed posts run. If that screen started another activity,
 * it builds that one too. The reached window's decor view is then drawn into a bitmap and written
 * out as PNG. The local segment server starts first, its URL goes to the app through the
 * segment.url system property, and the server is stopped at the end.
 */
package eva.app.llc.autocut;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import segment.SegmentServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, under Robolectric with the stand-ins of stubs/ (the
 * segmentation stand-in on loopback), waits out the splash, prints the screen it reached and
 * saves a picture of it as target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        SegmentServer server = new SegmentServer();
        System.setProperty("segment.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted up front, so screens that check them proceed instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // Pinning the class name turns the launch into an explicit intent for the resolved
        // activity.
        launch.setClassName(app, info.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started: " + screen.getClass().getSimpleName());
        // Runs whatever the first screen posted within 3 seconds of looper time, which is when a
        // splash-style screen starts its successor.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // Only one hop is followed; an activity started by the second screen is not built.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached screen: " + screen.getClass().getSimpleName() + ", picture saved to " + file.getAbsolutePath());
        server.stop();
    }
}
