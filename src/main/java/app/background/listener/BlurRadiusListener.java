/*
 * Applies a Gaussian blur to BlurActivity's source image at the radius chosen on its seek bar. The
 * label follows the progress while dragging, but the blur runs only once the finger is lifted. It
 * reads sourceBitmap afresh each time, so results never compound.
 */
package app.background.listener;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;
import android.widget.SeekBar;

import eva.app.llc.autocut.activity.BlurActivity;

public class BlurRadiusListener implements SeekBar.OnSeekBarChangeListener {

    public final BlurActivity activity;

    public BlurRadiusListener( BlurActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
        this.activity.radiusLabel.setText("Blur radius: "+progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 becomes 0.1 below, so releasing at zero still shows a barely blurred copy
        // instead of the source itself.
        float radius = this.activity.seekBar.getProgress();
        ImageView view = this.activity.imageView;
        Bitmap bitmap = this.activity.sourceBitmap;
        // RenderScript blur radius must be in (0, 25]
        if(radius <= 0) {
            radius = 0.1f;
        } else if(radius > 25f) {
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

        // Destroyed after copyTo, once the pixels are already in outputBitmap.
        renderScript.destroy();


        view.setImageBitmap(outputBitmap);
    }
}
