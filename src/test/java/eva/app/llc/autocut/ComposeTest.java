/*
 * Tests for the compose screen Set_Background, each reached by compose(). It puts a 120 by 120
 * person picture in BitmapStore.selectedBitmap, saves from Crop_Activity and starts the screen
 * that Crop_Activity asked for. The tests click its buttons and thumbnail rows and check the
 * results through the screen's public fields and the static BitmapStore and Set_Background fields.
 * They cover foreground and backdrop filters, listed and gallery backgrounds, blur, opacity,
 * stickers picked in Sticker_Activity, saving to the AutoCut folder, sharing, and the back button.
 */
package eva.app.llc.autocut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.background.BitmapStore;
import app.background.view.StickerView;

import eva.app.llc.autocut.activity.Crop_Activity;
import eva.app.llc.autocut.activity.FirstScreenActivity;
import eva.app.llc.autocut.activity.Set_Background;
import eva.app.llc.autocut.activity.Sticker_Activity;
import eva.app.llc.autocut.activity.start.ShareActivity;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Composing on a new background, from Set_Background's own controls after a cut reached it. */
public class ComposeTest extends AppTestBase {

    Set_Background compose() {
        // Crop_Activity takes its picture from this static, so it must be set before the screen
        // starts.
        BitmapStore.selectedBitmap = person(120, 120);
        Crop_Activity crop = start(Crop_Activity.class, null);
        crop.findViewById(R.id.save_button).performClick();
        Set_Background compose = next(crop, Set_Background.class);
        // Work posted while the compose screen starts is finished here, so its views and bitmaps
        // are in place.
        idle();
        return compose;
    }

    static Bitmap shown(ImageView view) {
        // This assumes the view holds a BitmapDrawable; a null or other drawable throws.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void foregroundThumbnailsChangeTheCutOutAndNoneRestoresIt() {
        Set_Background compose = compose();
        compose.foregroundTab.performClick();
        // The tab is clicked twice before the count is checked, so the 27 thumbnails must be there
        // after a repeated opening.
        compose.foregroundTab.performClick();
        assertEquals(27, compose.effectThumbRow.getChildCount());
        // The centre pixel (60, 60) lies in the dark block of the 120 by 120 person, so a colour
        // filter shows there.
        int original = compose.backgroundSticker.bitmap.getPixel(60, 60);

        compose.effectThumbRow.findViewById(R.id.bg1).performClick();
        int curve = compose.backgroundSticker.bitmap.getPixel(60, 60);
        compose.effectThumbRow.findViewById(R.id.bg2).performClick();
        int fixed = compose.backgroundSticker.bitmap.getPixel(60, 60);
        assertNotEquals(original, curve);
        assertNotEquals(original, fixed);
        assertNotEquals(curve, fixed);

        compose.effectThumbRow.findViewById(R.id.back).performClick();
        // back must restore the very BitmapStore.displayBitmap object, not a filtered copy of it.
        assertSame(BitmapStore.displayBitmap, compose.backgroundSticker.bitmap);
    }

    @Test
    public void backgroundThumbnailsFilterTheSnapshotAndNoneRestoresIt() {
        Set_Background compose = compose();
        compose.backgroundTab.performClick();
        // The snapshot is read after the tab click, which is when it is expected in
        // BitmapStore.backgroundBitmap.
        Bitmap snapshot = BitmapStore.backgroundBitmap;
        assertEquals(48, compose.backdropThumbRow.getChildCount());
        int x = snapshot.getWidth() / 2, y = snapshot.getHeight() / 2;
        int plain = snapshot.getPixel(x, y);

        // Child 1 and child 32 are two filters that give different colours; child 0 is the entry
        // that brings back the unfiltered snapshot.
        compose.backdropThumbRow.getChildAt(1).performClick();
        int curve = shown(compose.mainImage).getPixel(x, y);
        compose.backdropThumbRow.getChildAt(32).performClick();
        int fixed = shown(compose.mainImage).getPixel(x, y);
        assertNotEquals(plain, curve);
        assertNotEquals(plain, fixed);
        assertNotEquals(curve, fixed);

        compose.backdropThumbRow.getChildAt(0).performClick();
        assertSame(snapshot, shown(compose.mainImage));
        // Reopening the tab must keep showing the same snapshot, leave it unrecycled and not grow
        // the row beyond 48.
        compose.backgroundTab.performClick();
        assertSame(snapshot, shown(compose.mainImage));
        assertFalse(snapshot.isRecycled());
        assertEquals(48, compose.backdropThumbRow.getChildCount());
    }

    @Test
    public void filterButtonAsksForABackgroundFirst() {
        Set_Background compose = compose();
        // With no drawable, the filter button only shows a toast; any bitmap in mainImage then
        // lets it open the scroll view.
        compose.mainImage.setImageDrawable(null);
        compose.filterButton.performClick();
        assertEquals("First Select Background", ShadowToast.getTextOfLatestToast());
        compose.mainImage.setImageBitmap(person(10, 10));
        compose.filterButton.performClick();
        assertEquals(View.VISIBLE, compose.scrollView.getVisibility());
    }

    /** Taps the first background of the list and returns its colour. */
    static int pickListedBackground(Set_Background compose) {
        compose.backgroundButton.performClick();
        assertEquals(View.VISIBLE, compose.backgroundLayout.getVisibility());
        RecyclerView list = compose.findViewById(R.id.background_recycle);
        // The path goes from list child 0 to its first child, then to that one's first child,
        // which is the tappable view of the first background entry; the depth follows the item
        // layout.
        View first = ((android.view.ViewGroup) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(0);
        first.performClick();
        return shown(compose.mainImage).getPixel(10, 10);
    }

    @Test
    public void aListedBackgroundIsShownAndItsPathStored() {
        Set_Background compose = compose();
        int colour = pickListedBackground(compose);
        // The list holds three asset names, and the stored path is bg/ followed by the first of
        // them.
        assertEquals("bg/" + compose.backgroundNames.get(0), BitmapStore.backgroundAssetPath);
        assertEquals(3, compose.backgroundNames.size());
        assertEquals(Color.rgb(0x21, 0x96, 0xF3), colour);
    }

    @Test
    public void theGalleryPickIsShownAsBackground() throws Exception {
        Set_Background compose = compose();
        Uri picked = putPicture("beach.jpg", person(90, 70));
        compose.galleryButton.performClick();
        // The gallery button starts a chooser for result; receiveResult hands back the media store
        // URI as if it had been picked.
        Intent chooser = shadowOf(compose).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(compose).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // pickMode 1 follows a gallery pick, and the decoded bitmap is the very object mainImage
        // shows.
        assertEquals(1, compose.pickMode);
        assertNotNull(compose.pickedBitmap);
        assertSame(compose.pickedBitmap, shown(compose.mainImage));
    }

    @Test
    public void blurReleaseBlursTheChosenBackground() {
        Set_Background compose = compose();
        pickListedBackground(compose);
        compose.blurButton.performClick();
        assertEquals(View.VISIBLE, compose.blurSeekBar.getVisibility());
        compose.blurSeekBar.setProgress(12);
        // setProgress alone does not blur. The listener's onStopTrackingTouch, called here as on
        // finger release, does the work and records progress 12 in opacityValue. The blurred
        // result keeps the listed picture's 200 by 200 size.
        shadowOf(compose.blurSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(compose.blurSeekBar);
        assertEquals(12f, compose.opacityValue, 0);
        assertEquals(200, shown(compose.mainImage).getWidth());
        assertEquals(200, shown(compose.mainImage).getHeight());
    }

    @Test
    public void opacitySetsTheForegroundAlpha() {
        Set_Background compose = compose();
        compose.opacityButton.performClick();
        assertEquals(View.VISIBLE, compose.opacitySeekBar.getVisibility());
        compose.opacitySeekBar.setProgress(51);
        // The expected alpha is 51 / 255 = 0.2, so the progress is read as a share of 255.
        assertEquals(0.2f, compose.backgroundSticker.getAlpha(), 0.001);
    }

    @Test
    public void aPickedStickerIsAddedEditedMovedAndDeleted() {
        Set_Background compose = compose();
        compose.stickerButton.performClick();
        // The sticker button starts Sticker_Activity for result; that intent is used here to start
        // the picker by hand.
        Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
        Sticker_Activity stickers = start(Sticker_Activity.class, pick);
        GridView grid = stickers.findViewById(R.id.tattooGrid);
        assertEquals(3, grid.getAdapter().getCount());
        // Clicking item 1 stores sticker/ plus its asset name in BitmapStore.stickerAsset and sets
        // RESULT_OK. The compose screen reads the static, so null result data is enough below.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals("sticker/" + stickers.assets.get(1), BitmapStore.stickerAsset);
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());

        int views = compose.imageLayout.getChildCount();
        shadowOf(compose).receiveResult(pick, Activity.RESULT_OK, null);
        idle();
        // The new sticker becomes one more child of imageLayout and the selected layer, taking
        // edit state from the foreground.
        assertEquals(views + 1, compose.imageLayout.getChildCount());
        StickerView sticker = (StickerView) compose.selectedSticker;
        assertTrue(sticker.inEdit);
        assertFalse(compose.backgroundSticker.inEdit);

        RectF place = sticker.pictureRect();
        touch(compose.imageLayout, MotionEvent.ACTION_DOWN, place.centerX(), place.centerY());
        touch(compose.imageLayout, MotionEvent.ACTION_MOVE, place.centerX() + 10, place.centerY() + 5);
        touch(compose.imageLayout, MotionEvent.ACTION_UP, place.centerX() + 10, place.centerY() + 5);
        // A drag from the sticker's centre moves it by the drag distance: 10 to the right moves
        // its left edge by 10.
        assertEquals(place.left + 10, sticker.pictureRect().left, 0.01);

        RectF foreground = compose.backgroundSticker.pictureRect();
        // A tap 3 pixels inside the foreground's lower-left corner selects the foreground and
        // takes edit state away from the sticker.
        touch(compose.imageLayout, MotionEvent.ACTION_DOWN, foreground.left + 3, foreground.bottom - 3);
        touch(compose.imageLayout, MotionEvent.ACTION_UP, foreground.left + 3, foreground.bottom - 3);
        assertTrue(compose.backgroundSticker.inEdit);
        assertFalse(sticker.inEdit);
        assertSame(compose.backgroundSticker, compose.selectedSticker);

        place = sticker.pictureRect();
        touch(compose.imageLayout, MotionEvent.ACTION_DOWN, place.centerX(), place.centerY());
        touch(compose.imageLayout, MotionEvent.ACTION_UP, place.centerX(), place.centerY());
        assertTrue(sticker.inEdit);
        // With the sticker in edit, a single touch down at its top-left corner removes it from
        // imageLayout and from layers, before any move or up.
        touch(compose.imageLayout, MotionEvent.ACTION_DOWN, place.left, place.top);
        assertEquals(views, compose.imageLayout.getChildCount());
        assertFalse(compose.layers.contains(sticker));
    }

    @Test
    public void doneSavesAPngAndTheShareScreenSendsIt() {
        Set_Background compose = compose();
        compose.doneButton.performClick();
        // idle runs the posted save and the start of ShareActivity.
        idle();
        File saved = Set_Background.savedFile;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "AutoCut"), saved.getParentFile());
        // Saved names have the form Image-<n>.png. Set_Background.savedFile is static, which is
        // how the test finds the file written.
        assertTrue(saved.getName().matches("Image-\\d+\\.png"));
        assertTrue(saved.length() > 0);
        assertTrue(compose.isFinishing());

        ShareActivity share = next(compose, ShareActivity.class);
        Bitmap shown = shown((ImageView) share.findViewById(R.id.share_image));
        // The shared picture has the width of imageLayout, the area that was composed.
        assertEquals(compose.imageLayout.getWidth(), shown.getWidth());
        share.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND whose EXTRA_STREAM must be a content URI the resolver
        // can give a type for.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertNotNull(share.getContentResolver().getType(stream));
    }

    @Test
    public void doneKeepsEarlierPicturesAndSaysWhenItCannotSave() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "AutoCut");
        // A plain file named AutoCut blocks the folder, so saving fails. The screen then shows a
        // toast, starts no next screen and stays open.
        assertTrue(folder.createNewFile());
        Set_Background failing = compose();
        failing.doneButton.performClick();
        idle();
        assertEquals("The picture could not be saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(failing).getNextStartedActivity());
        assertFalse(failing.isFinishing());

        // every name but one is taken by an earlier picture
        assertTrue(folder.delete() && folder.mkdirs());
        // Names 0 to 9998 are taken, so the save must choose 9999, and the folder ends with 9999 +
        // 1 = 10000 files.
        for (int i = 0; i < 9999; i++) {
            assertTrue(new File(folder, "Image-" + i + ".png").createNewFile());
        }
        Set_Background compose = compose();
        compose.doneButton.performClick();
        idle();
        assertEquals("Image-9999.png", Set_Background.savedFile.getName());
        assertEquals(10000, folder.list().length);
        assertEquals("Image-9999.png is stored in AutoCut Folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToTheFirstScreen() {
        Set_Background compose = compose();
        // Back starts FirstScreenActivity, and next fails if some other screen was started.
        compose.backButton.performClick();
        next(compose, FirstScreenActivity.class);
    }
}
