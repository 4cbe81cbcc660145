/*
 * Tests for MyImages, BlurActivity and DisplayAlbumActivity. save writes a bitmap as PNG to a
 * file, and it is used to fill the AutoCut folder that MyImages lists. The blur test feeds
 * BlurActivity through BitmapStore.editedBitmap and drives its seek bar. The album test fills the
 * media store with putPicture and reads what the screen put into the static PhotoSelection.items.
 */
package eva.app.llc.autocut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.background.BitmapStore;
import app.photo.PhotoSelection;

import eva.app.llc.autocut.activity.BlurActivity;
import eva.app.llc.autocut.activity.DisplayAlbumActivity;
import eva.app.llc.autocut.activity.MyImages;
import eva.app.llc.autocut.activity.start.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved pictures, the blur screen and the album screen. */
public class ScreensTest extends AppTestBase {

    static File save(File folder, String name, Bitmap bitmap) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is written whatever the name, so notes.txt holds picture data too.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void savedPicturesAreListedLastFirstAndATapOpensTheShareScreen() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "AutoCut");
        folder.mkdirs();
        Bitmap big = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < big.getWidth(); i++) {
            // One pixel is set per column, at row i*7 mod 200 with a colour that changes with i,
            // so the picture is not uniform.
            big.setPixel(i, i * 7 % 200, 0xff000000 | i * 0x010305);
        }
        save(folder, "Image-1.png", big);
        save(folder, "Image-2.png", big);
        // notes.txt and tiny.png are files the grid must leave out, so only the two Image- files
        // are counted.
        save(folder, "notes.txt", big);
        save(folder, "tiny.png", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));

        MyImages images = start(MyImages.class, null);
        assertEquals(1, ((FrameLayout) images.findViewById(R.id.fl_adplaceholder)).getChildCount());
        File[] listed = folder.listFiles();
        GridView grid = images.findViewById(R.id.lv_my_creation);
        assertEquals(2, grid.getAdapter().getCount());
        String last = null;
        // This walks listFiles from the end to find the last Image- entry. The adapter's first
        // item must be that path, so the grid lists files in reverse of listFiles order.
        for (int i = listed.length - 1; i >= 0; i--) {
            if (listed[i].getName().startsWith("Image-")) {
                last = listed[i].toString();
                break;
            }
        }
        assertEquals(last, grid.getAdapter().getItem(0));

        // Tapping the first cell starts ShareActivity for result with request code 1.
        grid.getAdapter().getView(0, null, grid).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(images).getNextStartedActivityForResult();
        assertEquals(1, opened.requestCode);
        Intent open = opened.intent;
        ShareActivity share = start(ShareActivity.class, open);
        assertEquals(200, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_image)).getDrawable()).getBitmap().getWidth());
        Object adapter = grid.getAdapter();
        // A RESULT_OK answer makes MyImages set a new adapter, reloading the list.
        shadowOf(images).receiveResult(open, Activity.RESULT_OK, null);
        assertNotSame(adapter, grid.getAdapter());

        images.findViewById(R.id.home).performClick();
        assertTrue(images.isFinishing());
    }

    @Test
    public void aMissingFolderShowsAnEmptyGridAndBackLeaves() {
        MyImages images = start(MyImages.class, null);
        // Without the AutoCut folder the grid has no items.
        assertEquals(0, ((GridView) images.findViewById(R.id.lv_my_creation)).getAdapter().getCount());
        images.findViewById(R.id.Iv_back_creation).performClick();
        assertTrue(images.isFinishing());
    }

    @Test
    public void theBlurScreenLabelsTheRadiusAndBlursOnRelease() {
        BitmapStore.editedBitmap = person(64, 48);
        BlurActivity blur = start(BlurActivity.class, new Intent(app, BlurActivity.class));
        // The seek bar runs from 0 to 25, and the label follows the progress.
        assertEquals(25, blur.seekBar.getMax());
        blur.seekBar.setProgress(9);
        assertEquals("Blur radius: 9", blur.radiusLabel.getText().toString());
        // Only the release listener blurs, and the shown bitmap must be a new object the source's
        // 64 by 48 size.
        shadowOf(blur.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(blur.seekBar);
        Bitmap shown = ((BitmapDrawable) blur.imageView.getDrawable()).getBitmap();
        assertNotSame(blur.sourceBitmap, shown);
        assertEquals(64, shown.getWidth());
        assertEquals(48, shown.getHeight());
    }

    @Test
    public void theAlbumScreenShowsTheChosenAlbumAndDoneClosesIt() throws Exception {
        // PhotoSelection.items is static and kept between screens, so it is cleared before each
        // start.
        PhotoSelection.items.clear();
        DisplayAlbumActivity empty = start(DisplayAlbumActivity.class, new Intent(app, DisplayAlbumActivity.class));
        assertEquals(0, empty.grid.getAdapter().getCount());
        empty.findViewById(R.id.album_done).performClick();
        assertTrue(empty.isFinishing());

        PhotoSelection.items.clear();
        putPicture("one.jpg", person(40, 40));
        putPicture("two.jpg", person(40, 40));
        // selectedIndex 0 picks the first album; the two pictures stored under Pictures/Test form
        // one album named Test.
        DisplayAlbumActivity album = start(DisplayAlbumActivity.class, new Intent(app, DisplayAlbumActivity.class).putExtra("selectedIndex", 0));
        assertEquals(1, PhotoSelection.items.size());
        assertEquals("Test", PhotoSelection.items.get(0).name);
        assertEquals(2, album.grid.getAdapter().getCount());
        // The first photo starts with pickState 0.
        assertEquals(0, PhotoSelection.items.get(0).photos.get(0).pickState);
        album.findViewById(R.id.album_done).performClick();
        assertTrue(album.isFinishing());
    }
}
