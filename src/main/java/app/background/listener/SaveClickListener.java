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

/**
 * Builds the result bitmap, publishes it through BitmapStore, opens Set_Background and finishes
 * this screen.
 */
public class SaveClickListener  implements View.OnClickListener {

    public final Crop_Activity activity;

    public SaveClickListener(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Crop_Activity mActivity = activity;

        if (mActivity.maskEnabled) {

            // The result starts fully opaque white at the original's size and config.
            Bitmap result = Bitmap.createBitmap(mActivity.originalBitmap.getWidth(),
                    mActivity.originalBitmap.getHeight(),
                    mActivity.originalBitmap.getConfig());

            Canvas resultCanvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setColor(Color.argb(255,255,255,255));

            Rect sourceRect = new Rect(0,0,mActivity.maskBitmap.getWidth(),mActivity.maskBitmap.getHeight());
            Rect destRect = new Rect(0,0,mActivity.originalBitmap.getWidth(),mActivity.originalBitmap.getHeight());
            resultCanvas.drawRect(destRect,paint);

            // DST_OUT erases the white wherever the mask is opaque. The mask is scaled from its
            // own size to the original's size.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            resultCanvas.drawBitmap(mActivity.maskBitmap,sourceRect,destRect,paint);
            mActivity.resultBitmap = null;
            mActivity.resultBitmap = Bitmap.createBitmap(mActivity.originalBitmap.getWidth(),mActivity.originalBitmap.getHeight(),mActivity.originalBitmap.getConfig());

            Canvas canvas2;
            canvas2 = new Canvas(mActivity.resultBitmap);
            canvas2.drawBitmap(mActivity.originalBitmap,0,0,null);

            Paint paint2 = new Paint();
            // A second DST_OUT removes the original wherever the white remains, so only the masked
            // area of the original survives.
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas2.drawBitmap(result, 0, 0, paint2);
        }
        Crop_Activity mActivity2 = this.activity;

        // Without the mask, the published bitmap is a mutable copy of maskBitmap, so later edits
        // leave maskBitmap untouched. With it, the composed result above is published.
        if (!mActivity2.maskEnabled) {
            mActivity2.resultBitmap = null;
            mActivity2.resultBitmap = mActivity2.maskBitmap.copy(mActivity2.maskBitmap.getConfig(), true);
        }
        // All these store fields refer to the same bitmap instance: Set_Background shows it and
        // its foreground effects render from it and reset to it.
        BitmapStore.editedBitmap = mActivity2.resultBitmap;
        BitmapStore.displayBitmap = BitmapStore.cutoutBitmap = BitmapStore.sourceBitmap = BitmapStore.originalBitmap = mActivity2.resultBitmap;

        this.activity.startActivity(new Intent(this.activity, Set_Background.class));

        // interstitialAd is null until a load callback has set it, or again after a failed load.
        if (mActivity2.interstitialAd != null) {
            mActivity2.interstitialAd.d(mActivity2);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        this.activity.finish();
    }
}
