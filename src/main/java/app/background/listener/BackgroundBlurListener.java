/*
 * Blurs the background image when the user releases the blur seek bar on Set_Background. On
 * release, onStopTrackingTouch saves the progress in opacityValue and picks a source bitmap,
 * either the picked one or a decoded asset. It stores that source in cachedBitmap, runs a
 * RenderScript Gaussian blur into a new bitmap and shows the result in mainImage. The other two
 * seek bar callbacks are empty, so no work happens while dragging.
 */
package app.background.listener;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.background.BitmapStore;
import eva.app.llc.autocut.activity.Set_Background;

import java.io.IOException;
import java.io.InputStream;

public class BackgroundBlurListener implements SeekBar.OnSeekBarChangeListener{

    public final Set_Background activity;

    public BackgroundBlurListener(Set_Background activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Stored before the path check, so the value is kept even when no background asset is set
        // and nothing is redrawn.
        this.activity.opacityValue = this.activity.blurSeekBar.getProgress();
        if(BitmapStore.backgroundAssetPath != null){
            InputStream istr = null;
            AssetManager assetManager = this.activity.getAssets();
            try {
                istr = assetManager.open(BitmapStore.backgroundAssetPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.println(Log.ASSERT,"i",this.activity.pickMode+"--");
            // pickMode 1 uses the picked bitmap; any other mode decodes the asset stream, which is
            // opened above in either case. The source is rebuilt on every release, so blur never
            // stacks on an earlier result.
            activity.cachedBitmap = (this.activity.pickMode == 1) ? this.activity.pickedBitmap : BitmapFactory.decodeStream(istr);
            try {
                if (istr != null) istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ImageView view = activity.mainImage;
            Bitmap bitmap = activity.cachedBitmap;
            float radius = activity.opacityValue;
            // RenderScript blur radius must be in (0, 25]
            if (radius <= 0){
                radius = 0.1f;
            } else if(radius > 25){
                radius = 25f;
            }


            //Blur
            Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            RenderScript renderScript = RenderScript.create(activity);

            Allocation tmpIn = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

            //Intrinsic Gausian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.setRadius(radius);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(outputBitmap);

            // Destroyed only after copyTo has written the pixels into outputBitmap, since the
            // allocations belong to this context.
            renderScript.destroy();


            view.setImageBitmap(outputBitmap);
        }

    }
}
