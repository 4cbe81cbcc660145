/*
 * Tests for Splash_Activity and FirstScreenActivity. They cover the launcher entry, the
 * three-second delay, the permission request with code 111 and its granted and refused answers,
 * and the flags each first-screen button sets in BitmapStore and EnterActivity. They also check
 * the first screen's ad, animations, interstitial and timer threads. PERMISSIONS lists the same
 * three permissions AppTestBase grants; the tests use it to deny them again and to answer the
 * request.
 */
package eva.app.llc.autocut;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.background.BitmapStore;

import eva.app.llc.autocut.activity.EnterActivity;
import eva.app.llc.autocut.activity.FirstScreenActivity;
import eva.app.llc.autocut.activity.MyImages;
import eva.app.llc.autocut.activity.Splash_Activity;
import eva.app.llc.autocut.tablayout.HomeTab;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and the first screen. */
public class StartTest extends AppTestBase {
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Test
    public void withPermissionsTheSplashOpensTheFirstScreenAfter3Seconds() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher intent must resolve to Splash_Activity in the manifest.
        assertEquals(Splash_Activity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        Splash_Activity splash = start(Splash_Activity.class, launch);
        // Nothing starts at 2900 ms; another 100 ms reaches 3000 ms, and then the first screen
        // starts.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        next(splash, FirstScreenActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedForThenGrantedOrRefused() {
        // This undoes the grant made in AppTestBase, so the splash screen must ask.
        shadowOf(app).denyPermissions(PERMISSIONS);
        Splash_Activity splash = start(Splash_Activity.class, null);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);
        int granted = PackageManager.PERMISSION_GRANTED;
        // The answer is delivered by hand; with all three granted, the splash goes on after 3000
        // ms.
        splash.onRequestPermissionsResult(111, PERMISSIONS, new int[]{granted, granted, granted});
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        next(splash, FirstScreenActivity.class);

        Splash_Activity refused = start(Splash_Activity.class, null);
        // One denial out of three is enough for the toast and for the screen to finish.
        refused.onRequestPermissionsResult(111, PERMISSIONS, new int[]{granted, PackageManager.PERMISSION_DENIED, granted});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions"));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void firstScreenButtonsOpenTheirScreensWithTheirFlags() {
        FirstScreenActivity first = start(FirstScreenActivity.class, null);
        first.findViewById(R.id.auto_cut).performClick();
        next(first, HomeTab.class);
        // auto_cut sets autoCut, clears manualCut and sets cutMode 0; manual_cut sets manualCut
        // and cutMode 1.
        assertTrue(BitmapStore.autoCut);
        assertFalse(BitmapStore.manualCut);
        assertEquals(0, EnterActivity.cutMode);

        first.findViewById(R.id.manual_cut).performClick();
        next(first, HomeTab.class);
        assertTrue(BitmapStore.manualCut);
        assertEquals(1, EnterActivity.cutMode);

        first.findViewById(R.id.my_photo).performClick();
        next(first, MyImages.class);
    }

    static int timerThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // This counts live threads whose names start with Timer-, the prefix java.util.Timer
            // gives its unnamed threads.
            count += thread.getName().startsWith("Timer-") && thread.isAlive() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void firstScreenShowsTheAdAnimatesAndShowsTheInterstitialAfterAButton() throws Exception {
        ShadowLog.clear();
        int timers = timerThreads();
        ActivityController<FirstScreenActivity> screen = Robolectric.buildActivity(FirstScreenActivity.class).setup();
        FirstScreenActivity first = screen.get();
        // Starting the first screen adds exactly two such timers.
        assertEquals(timers + 2, timerThreads());
        FrameLayout ad = first.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, ad.getChildCount());
        assertEquals("Stand-in ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        // The ad's app icon view is hidden while its headline text is shown.
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertNotNull(first.nativeAd);
        assertNotNull(first.findViewById(R.id.rel1).getAnimation());
        assertNotNull(first.findViewById(R.id.rel1_b).getAnimation());

        assertNotNull(first.interstitialAd);
        first.findViewById(R.id.my_photo).performClick();
        // A button click shows the interstitial, which logs under the InterstitialAd tag.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").size() > 0);

        // the slideshow timers stop with the screen
        screen.destroy();
        // Timer threads end asynchronously after the screen is destroyed, so the loop waits up to
        // 100 × 10 ms, one second, for the count to fall back.
        for (int i = 0; i < 100 && timerThreads() > timers; i++) {
            Thread.sleep(10);
        }
        assertEquals(timers, timerThreads());
    }
}
