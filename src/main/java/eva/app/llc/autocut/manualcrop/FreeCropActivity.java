/*
 * Touch points are mapped into bitmap pixels and collected in outline from DOWN to UP; on UP, cut
 * turns them into a closed path. The path is filled opaque on a bitmap the size of its clipped
 * bounds, and the photo is drawn over it in SRC_IN mode, so only pixels inside the fill survive.
 * That bitmap replaces selectedBitmap, then Crop_Activity starts and this screen finishes.
 */
package eva.app.llc.autocut.manualcrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.background.BitmapStore;

import eva.app.llc.autocut.activity.Crop_Activity;

import java.util.ArrayList;

/**
 * The manual cut: the user draws round the person on the photo. When the finger lifts, what lies
 * inside the outline is kept, cut to the outline's bounds, and handed to Crop_Activity.
 */
public class FreeCropActivity extends Activity {
    public ImageView imageView;
    public ArrayList<float[]> outline = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setImageBitmap(BitmapStore.selectedBitmap);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return trace(event);
            }
        });
        setContentView(imageView);
    }

    public boolean trace(MotionEvent event) {
        Matrix toBitmap = new Matrix();
        imageView.getImageMatrix().invert(toBitmap);
        float[] point = {event.getX() - imageView.getPaddingLeft(), event.getY() - imageView.getPaddingTop()};
        // Inverting the image matrix turns view coordinates into photo pixels, so the outline
        // matches the bitmap at any display scale.
        toBitmap.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            outline.clear();
        }
        outline.add(point);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            cut();
            outline.clear();
        }
        return true;
    }

    /** Keeps what the outline encloses; an outline with no area changes nothing. */
    public void cut() {
        Path path = new Path();
        float area = 0;
        for (int i = 0; i < outline.size(); i++) {
            float[] a = outline.get(i), b = outline.get((i + 1) % outline.size());
            // Shoelace sum, which gives twice the signed area. For (0,0), (10,0), (10,10) it is 0
            // + 100 + 0 = 100, an area of 50. A tap or a straight line sums to 0 and is rejected
            // below.
            area += a[0] * b[1] - b[0] * a[1];
            if (i == 0) {
                path.moveTo(a[0], a[1]);
            } else {
                path.lineTo(a[0], a[1]);
            }
        }
        path.close();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // Clipping to the photo means an outline drawn partly off the picture keeps only the part
        // that lies on it.
        bounds.intersect(0, 0, BitmapStore.selectedBitmap.getWidth(), BitmapStore.selectedBitmap.getHeight());
        // area is doubled, so this test rejects outlines enclosing under half a pixel; bounds
        // under one pixel wide or high are rejected too.
        if (Math.abs(area) < 1 || bounds.width() < 1 || bounds.height() < 1) {
            return;
        }
        Bitmap result = Bitmap.createBitmap(Math.round(bounds.width()), Math.round(bounds.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting by the bounds' top-left lets the path and the photo be drawn in photo
        // coordinates while landing in the smaller bitmap.
        canvas.translate(-bounds.left, -bounds.top);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawPath(path, paint);
        // SRC_IN keeps the photo only where the destination already has alpha, which is inside the
        // filled path, including its anti-aliased edge.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(BitmapStore.selectedBitmap, 0, 0, paint);
        BitmapStore.selectedBitmap = result;
        startActivity(new Intent(this, Crop_Activity.class));
        finish();
    }
}
