/*
 * Static fields that one activity writes before it starts the next screen and the next screen
 * reads; the class itself never resets them, so a value lasts until it is overwritten or the
 * process ends.
 */
package app.background;

import android.graphics.Bitmap;

/**
 * The pictures and choices that the screens hand one another. All fields are static: one shared
 * copy per process.
 */
public class BitmapStore {
    /** The photo or cut handed to the next cut screen. */
    public static Bitmap selectedBitmap;
    /** The cut-out foreground that Set_Background shows; its effects render from and reset to it. */
    public static Bitmap displayBitmap, cutoutBitmap, sourceBitmap, originalBitmap;
    /**
     * Like every Bitmap field here these start null, so a reader depends on an earlier screen
     * having set them.
     */
    public static Bitmap editedBitmap, currentBitmap, savedBitmap, backgroundBitmap, finalBitmap;
    /** Which cut the photo grid runs; manualCut wins when both are set. */
    public static boolean autoCut, manualCut;
    public static int autoCropCount;
    /** Paths relative to the assets root. */
    public static String backgroundAssetPath, stickerAsset;
}
