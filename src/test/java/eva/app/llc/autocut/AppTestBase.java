/*
 * Shared Robolectric set-up for the screen tests. Before each test it fetches the application,
 * grants the storage and camera permissions, starts a SegmentServer and publishes its URL in the
 * segment.url system property, and makes AsyncTasks run synchronously. After each test it stops
 * the server. Subclasses drive screens with start and next, settle queued main-thread work with
 * idle, and make test pictures with person. They place pictures in the media store with putPicture
 * and pathOf and feed gestures with touch. The server and app fields are filled in @Before, so
 * putPicture and pathOf only work inside a running test, never from static helpers.
 */
package eva.app.llc.autocut;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.OutputStream;

import segment.SegmentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Starts screens the way the app does, with the segmentation stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public SegmentServer server;
    public Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // These permissions are granted up front so screens that check them go straight on;
        // StartTest denies them again to reach the request path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        server = new SegmentServer();
        // This must be set before any screen starts. A test may overwrite it, as CutFlowTest does
        // to point at a path the server answers with an error.
        System.setProperty("segment.url", server.url());
        // AsyncTasks run at once on the calling thread, so a click's whole job is done on return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        // Each test's server is stopped here, and the next @Before starts a fresh one.
        server.stop();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the create, start, resume and visible steps, so the returned screen has its
        // views inflated and its onCreate work done.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the given one asked for last, checking that it is the expected one. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // The recorded intent is consumed, so a second next for the same start fails on the null
        // check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from, intent);
        // Only the target class name is compared; the intent, with its extras, is handed unchanged
        // to the started screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    public static void idle() {
        // This runs the tasks already posted to the main looper, such as handler posts that follow
        // a click; delayed tasks whose time has not come stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture with a white background and a dark red block in its middle. */
    public static Bitmap person(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // The block covers x and y from a quarter to three quarters of each side. For 80 by 100
        // that is x 20..59 and y 25..74, so pixel (40, 50) is inside and (2, 2) is background.
        for (int y = height / 4; y < height * 3 / 4; y++) {
            for (int x = width / 4; x < width * 3 / 4; x++) {
                bitmap.setPixel(x, y, Color.rgb(120, 20, 20));
            }
        }
        return bitmap;
    }

    /** Puts a picture into the media store and returns its content URI. */
    public Uri putPicture(String name, Bitmap bitmap) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Test");
        // insert returns a content URI whose file is filled next. JPEG is lossy, so stored colours
        // are only close to the bitmap's.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return uri;
    }

    public String pathOf(Uri uri) {
        // This asks for the DATA column, the file path behind the URI. The result of moveToFirst
        // is not checked, so the URI must name an existing row.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now, and metaState is 0. The event is recycled
        // after dispatch, so a view must not keep it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
