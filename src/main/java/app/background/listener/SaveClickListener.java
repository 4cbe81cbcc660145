/*
 * Turns Crop_Activity's edit into the bitmap used by the background screen and publishes it
 * through BitmapStore. It then opens Set_Background, shows the interstitial if one is loaded and
 * closes the crop screen. With maskEnabled the output is the original image cut by the mask's
 * alpha; without it the mask bitmap itself is copied.
 */
package app.background.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import app.background.BitmapStore;
import eva.app.llc.autocut.activity.Crop_Activity;
import eva.app.llc.autocut.activity.Set_Background;

public class SaveClickListener  implements View.OnClickListener {

    public final Crop_Activity activity;

    public SaveClickListener(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.maskEnabled) {

            Bitmap result = Bitmap.createBitmap(activity.originalBitmap.getWidth(),
                    activity.originalBitmap.getHeight(),
                    activity.originalBitmap.getConfig());

            Canvas resultCanvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setColor(Color.argb(255,255,255,255));

            Rect sourceRect = new Rect(0,0,activity.maskBitmap.getWidth(),activity.maskBitmap.getHeight());
            Rect destRect = new Rect(0,0,activity.originalBitmap.getWidth(),activity.originalBitmap.getHeight());
            // result starts as an opaque white rectangle the size of the original. The DST_OUT
            // draw below stretches the mask from its own size to that rectangle and removes white
            // wherever the mask is opaque, leaving the mask's inverse.
            resultCanvas.drawRect(destRect,paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            resultCanvas.drawBitmap(activity.maskBitmap,sourceRect,destRect,paint);
            activity.resultBitmap = null;
            activity.resultBitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(),activity.originalBitmap.getHeight(),activity.originalBitmap.getConfig());

            Canvas canvas2;
            canvas2 = new Canvas(activity.resultBitmap);
            canvas2.drawBitmap(activity.originalBitmap,0,0,null);

            Paint paint2 = new Paint();
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // This second DST_OUT erases the original where that inverse is opaque. Trace: mask
            // alpha 255 gives result alpha 0 and keeps the pixel, and mask alpha 0 erases it. Mask
            // alpha 128 gives result about 127 and a final alpha near 128 of 255, so the mask's
            // alpha carries through.
            canvas2.drawBitmap(result, 0, 0, paint2);
        }

        // Without the mask, the published bitmap is a mutable copy of maskBitmap, so later edits
        // leave maskBitmap untouched. With it, the composed result above is published.
        if (!activity.maskEnabled) {
            activity.resultBitmap = null;
            activity.resultBitmap = activity.maskBitmap.copy(activity.maskBitmap.getConfig(), true);
        }
        // All these store fields refer to the same bitmap instance: Set_Background shows it and
        // its foreground effects render from it and reset to it.
        BitmapStore.editedBitmap = activity.resultBitmap;
        BitmapStore.displayBitmap = BitmapStore.cutoutBitmap = BitmapStore.sourceBitmap = BitmapStore.originalBitmap = activity.resultBitmap;

        // The next screen starts before the ad is shown and this activity finishes, so BitmapStore
        // must already hold the result.
        this.activity.startActivity(new Intent(this.activity, Set_Background.class));

        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        this.activity.finish();
    }
}
