/*
 * At start the shared selectedBitmap becomes the original, and a mutable copy of it is shown. Each
 * touch is mapped from view coordinates to bitmap pixels and drawn as a round-capped CLEAR stroke
 * onto that copy. When the finger lifts, the stroke's path and an immutable snapshot of the bitmap
 * are pushed on the undo lists, and both redo lists are emptied. refreshCanvas rebuilds the shown
 * copy from the newest snapshot, and that is how a change to the undo list reaches the screen.
 */
package eva.app.llc.autocut.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.background.BitmapStore;
import app.background.listener.InterstitialLoadCallback;
import app.background.listener.RedoClickListener;
import app.background.listener.SaveClickListener;
import app.background.listener.UndoClickListener;

import eva.app.llc.autocut.R;

import java.util.ArrayList;

/**
 * Erases what the cut left over: each finger stroke makes the pixels under it transparent, and
 * undo and redo step through the strokes. Save hands the picture on to Set_Background.
 */
public class Crop_Activity extends Activity {
    public static final float BRUSH_WIDTH = 40f;
    public InterstitialAd interstitialAd;
    public boolean maskEnabled;
    public Bitmap originalBitmap, maskBitmap, resultBitmap;
    /**
     * The undo lists grow together, one entry per finished stroke. Each image is a full-size
     * snapshot, so memory grows with the number of strokes.
     */
    public ArrayList<Bitmap> undoImages = new ArrayList<>(), redoImages = new ArrayList<>();
    public ArrayList<Path> undoPaths = new ArrayList<>(), redoPaths = new ArrayList<>();
    public ImageView imageView, undoButton, redoButton;
    public Path stroke;
    public float lastX, lastY;
    public final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // CLEAR makes the painted pixels fully transparent instead of coloring them, which is what
        // turns the stroke into an eraser.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        originalBitmap = BitmapStore.selectedBitmap;
        imageView = findViewById(R.id.crop_image);
        undoButton = findViewById(R.id.undo_button);
        redoButton = findViewById(R.id.redo_button);
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        undoButton.setOnClickListener(new UndoClickListener(this));
        redoButton.setOnClickListener(new RedoClickListener(this));
        findViewById(R.id.save_button).setOnClickListener(new SaveClickListener(this));
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return erase(event);
            }
        });
        refreshCanvas();
    }

    @Override
    public void onResume() {
        super.onResume();
        InterstitialAd.load(this, "", new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    }

    /** Shows a fresh copy of the newest undo image, or of the original when there is none. */
    public void refreshCanvas() {
        // With an empty undo list the screen falls back to the original picture.
        Bitmap last = undoImages.isEmpty() ? originalBitmap : undoImages.get(undoImages.size() - 1);
        // The mutable ARGB_8888 copy lets a Canvas draw into it and keeps cleared pixels
        // transparent; strokes never touch the stored snapshot or the original.
        maskBitmap = last.copy(Bitmap.Config.ARGB_8888, true);
        imageView.setImageBitmap(maskBitmap);
    }

    public boolean erase(MotionEvent event) {
        Matrix toBitmap = new Matrix();
        // The image matrix maps bitmap pixels to view space inside the padding, so its inverse
        // maps a touch back to bitmap pixels.
        imageView.getImageMatrix().invert(toBitmap);
        float[] point = {event.getX() - imageView.getPaddingLeft(), event.getY() - imageView.getPaddingTop()};
        toBitmap.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The brush is 40 view pixels wide; mapRadius turns that into bitmap pixels, so a
                // bitmap shown at half size gets an 80-pixel stroke.
                eraser.setStrokeWidth(toBitmap.mapRadius(BRUSH_WIDTH));
                stroke = new Path();
                stroke.moveTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A MOVE or UP with no stroke begun by a DOWN is refused.
                if (stroke == null) {
                    return false;
                }
                // Only the newest segment, from the last point to this one, is drawn, so earlier
                // parts are not painted again; stroke keeps the whole path for the undo list.
                Path segment = new Path();
                segment.moveTo(lastX, lastY);
                segment.lineTo(point[0], point[1]);
                new Canvas(maskBitmap).drawPath(segment, eraser);
                stroke.lineTo(point[0], point[1]);
                imageView.invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    undoPaths.add(stroke);
                    // The immutable snapshot is separate from maskBitmap, which the next stroke
                    // keeps drawing into.
                    undoImages.add(maskBitmap.copy(Bitmap.Config.ARGB_8888, false));
                    redoPaths.clear();
                    redoImages.clear();
                    undoButton.setEnabled(true);
                    redoButton.setEnabled(false);
                    undoButton.setImageResource(R.drawable.undoo);
                    redoButton.setImageResource(R.drawable.redo);
                    stroke = null;
                }
                break;
            default:
                return false;
        }
        lastX = point[0];
        lastY = point[1];
        return true;
    }
}
