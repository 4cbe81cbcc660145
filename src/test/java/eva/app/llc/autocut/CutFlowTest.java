/*
 * Tests for the way from the first screen to Set_Background. openGrid presses a first-screen
 * button and opens HomeTab's photo grid, tapPhoto taps a cell's thumbnail, and the tests follow on
 * to Crop_Activity or FreeCropActivity. Auto cut sends the photo to the server set up in
 * AppTestBase, and the tests check the mask that comes back against the URL, the picture's size
 * and its EXIF turn. Manual cut crops along a traced outline. toView maps bitmap coordinates to
 * view coordinates through the image matrix so touches hit chosen pixels, and stroke uses it to
 * erase a horizontal line in Crop_Activity.
 */
package eva.app.llc.autocut;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import android.widget.FrameLayout;

import org.junit.Test;

import java.io.File;

import app.background.BitmapStore;
import app.photo.PhotoTabFragment;

import eva.app.llc.autocut.activity.Crop_Activity;
import eva.app.llc.autocut.activity.EnterActivity;
import eva.app.llc.autocut.activity.FirstScreenActivity;
import eva.app.llc.autocut.activity.Set_Background;
import eva.app.llc.autocut.manualcrop.FreeCropActivity;
import eva.app.llc.autocut.tablayout.HomeTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a photo and cutting the person out, from the first screen's buttons on. */
public class CutFlowTest extends AppTestBase {

    HomeTab openGrid(int button) {
        FirstScreenActivity first = start(FirstScreenActivity.class, null);
        first.findViewById(button).performClick();
        HomeTab home = next(first, HomeTab.class);
        idle();
        // Each grid screen must also have loaded a native ad into its placeholder.
        assertNotNull(home.nativeAd);
        assertEquals(1, ((FrameLayout) home.findViewById(R.id.fl_adplaceholder)).getChildCount());
        return home;
    }

    static void tapPhoto(HomeTab home, int position) {
        GridView grid = home.findViewById(R.id.gridView1);
        // getView builds a fresh cell from the adapter instead of one laid out on screen, and
        // clicking its thumbnail runs the listener the adapter set.
        View cell = grid.getAdapter().getView(position, null, grid);
        cell.findViewById(R.id.ivThumbImg).performClick();
    }

    @Test
    public void autoCutPostsThePhotoAndOpensTheEraserWithTheCutOut() throws Exception {
        putPicture("person.jpg", person(80, 100));
        HomeTab home = openGrid(R.id.auto_cut);
        GridView grid = home.findViewById(R.id.gridView1);
        // Only the one picture put in the media store is listed.
        assertEquals(1, grid.getAdapter().getCount());

        tapPhoto(home, 0);
        idle();
        Crop_Activity crop = next(home, Crop_Activity.class);
        // Once the upload finishes, the fragment's progress dialog is cleared and exactly one file
        // is left in the cache images folder.
        assertNull(((PhotoTabFragment) home.getSupportFragmentManager().fragments.get(0)).progressDialog);
        assertEquals(1, new File(app.getCacheDir(), "images").list().length);
        Bitmap shown = crop.maskBitmap;
        assertEquals(80, shown.getWidth());
        // For the 80 by 100 person, (2, 2) is white background and must be clear, while (40, 50)
        // is inside the block and must be opaque.
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
        assertEquals(255, Color.alpha(shown.getPixel(40, 50)));
        assertTrue(home.isFinishing());
    }

    @Test
    public void autoCutStaysOnTheGridWhenTheServiceAnswersAnErrorAndATapTriesAgain() throws Exception {
        // Replacing the server path with /missing makes the upload get an error answer.
        System.setProperty("segment.url", server.url().replace("/humanbodypp/v2/segment", "/missing"));
        putPicture("person.jpg", person(80, 100));
        HomeTab home = openGrid(R.id.auto_cut);
        GridView grid = home.findViewById(R.id.gridView1);
        View thumb = grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivThumbImg);
        thumb.performClick();
        idle();
        // After the error answer no screen is started and the grid stays open.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // the same cell, tapped again once the service answers
        ((PhotoTabFragment) home.getSupportFragmentManager().fragments.get(0)).segmentUrl = server.url();
        thumb.performClick();
        idle();
        assertEquals(80, next(home, Crop_Activity.class).maskBitmap.getWidth());
    }

    /** Puts a picture into the media store whose EXIF says to turn it by 90 degrees. */
    void putTurnedPicture(int width, int height) throws Exception {
        // pathOf gives the media store file, whose EXIF is rewritten in place while its pixels
        // stay as they are.
        ExifInterface exif = new ExifInterface(pathOf(putPicture("turned.jpg", person(width, height))));
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
    }

    @Test
    public void autoCutSendsALargePhotoUprightAfterShrinkingIt() throws Exception {
        putTurnedPicture(1100, 1024);
        HomeTab home = openGrid(R.id.auto_cut);
        tapPhoto(home, 0);
        idle();
        Bitmap shown = next(home, Crop_Activity.class).maskBitmap;
        // Turned upright, 1100 by 1024 becomes 1024 by 1100, and halving both sides gives the 512
        // by 550 checked here.
        assertEquals(512, shown.getWidth());
        assertEquals(550, shown.getHeight());
    }

    @Test
    public void manualCutShowsThePhotoUprightAndAnOutlineCropsIt() throws Exception {
        putTurnedPicture(60, 30);
        HomeTab home = openGrid(R.id.manual_cut);
        tapPhoto(home, 0);
        FreeCropActivity free = next(home, FreeCropActivity.class);
        idle();
        // The 60 by 30 picture with a 90-degree EXIF turn is held upright as 30 by 60.
        assertEquals(30, BitmapStore.selectedBitmap.getWidth());
        assertEquals(60, BitmapStore.selectedBitmap.getHeight());

        // a tap encloses nothing and changes nothing
        float[] at = toView(free.imageView, 10, 10);
        touch(free.imageView, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(free.imageView, MotionEvent.ACTION_UP, at[0], at[1]);
        // No crop screen starts after a tap.
        assertNull(shadowOf(free).getNextStartedActivity());

        // These are the corners in bitmap pixels, 20 wide from x 5 to 25 and 30 tall from y 10 to
        // 40. The first point is sent as a down, the last as an up and the rest as moves.
        float[][] outline = {{5, 10}, {25, 10}, {25, 40}, {5, 40}};
        for (int i = 0; i < outline.length; i++) {
            float[] p = toView(free.imageView, outline[i][0], outline[i][1]);
            touch(free.imageView, i == 0 ? MotionEvent.ACTION_DOWN : i == outline.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, p[0], p[1]);
        }
        Crop_Activity crop = next(free, Crop_Activity.class);
        // The tolerance of 1 allows for rounding of the outline's bounds.
        assertEquals(20, crop.originalBitmap.getWidth(), 1);
        assertEquals(30, crop.originalBitmap.getHeight(), 1);
        assertTrue(free.isFinishing());
    }

    static float[] toView(ImageView view, float x, float y) {
        float[] point = {x, y};
        // getImageMatrix maps drawable coordinates into the view, so touches land on the intended
        // bitmap pixels whatever the scaling.
        Matrix matrix = view.getImageMatrix();
        matrix.mapPoints(point);
        return point;
    }

    static void stroke(Crop_Activity crop, float fromX, float toX, float y) {
        // Both ends are mapped separately, and a single move between down and up draws the
        // straight stroke.
        float[] a = toView(crop.imageView, fromX, y), b = toView(crop.imageView, toX, y);
        touch(crop.imageView, MotionEvent.ACTION_DOWN, a[0], a[1]);
        touch(crop.imageView, MotionEvent.ACTION_MOVE, b[0], b[1]);
        touch(crop.imageView, MotionEvent.ACTION_UP, b[0], b[1]);
    }

    @Test
    public void eraseUndoRedoAndSaveHandTheErasedPictureToTheBackgroundScreen() {
        BitmapStore.selectedBitmap = person(100, 100);
        Crop_Activity crop = start(Crop_Activity.class, null);
        idle();
        // With no history yet, both buttons start disabled.
        assertFalse(crop.undoButton.isEnabled());
        assertFalse(crop.redoButton.isEnabled());

        // A stroke along y 50 from x 10 to 90 clears (50, 50) and leaves (50, 5) opaque.
        stroke(crop, 10, 90, 50);
        assertEquals(0, Color.alpha(crop.maskBitmap.getPixel(50, 50)));
        assertEquals(255, Color.alpha(crop.maskBitmap.getPixel(50, 5)));
        assertTrue(crop.undoButton.isEnabled());

        // Undo restores the pixel and moves the step to redo; redo reverses that, and the buttons
        // follow the two histories.
        crop.undoButton.performClick();
        assertEquals(255, Color.alpha(crop.maskBitmap.getPixel(50, 50)));
        assertFalse(crop.undoButton.isEnabled());
        assertTrue(crop.redoButton.isEnabled());

        crop.redoButton.performClick();
        assertEquals(0, Color.alpha(crop.maskBitmap.getPixel(50, 50)));
        assertTrue(crop.undoButton.isEnabled());
        assertFalse(crop.redoButton.isEnabled());

        // both cut modes show the erased picture as the foreground
        for (int mode = 0; mode < 2; mode++) {
            // cutMode 0 and 1 are the values the first screen's auto and manual buttons set; save
            // is clicked for each on the same crop screen.
            EnterActivity.cutMode = mode;
            crop.findViewById(R.id.save_button).performClick();
            Set_Background compose = next(crop, Set_Background.class);
            Bitmap foreground = compose.backgroundSticker.bitmap;
            // The foreground sticker must hold the very displayBitmap object.
            assertSame(BitmapStore.displayBitmap, foreground);
            assertEquals(0, Color.alpha(foreground.getPixel(50, 50)));
            assertEquals(255, Color.alpha(foreground.getPixel(50, 5)));
        }
        assertTrue(crop.isFinishing());
    }
}
