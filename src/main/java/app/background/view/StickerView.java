/*
 * pictureRect is the one place that decides where the picture lies. Both onDraw and onTouchEvent
 * call it, and its first call on a laid-out view fixes left, top and scale; after that only drags
 * move left and top. Touches are reported to the StickerEventListener in a set order: delete when
 * the corner is hit, otherwise bring to top, then edit if the sticker is not already in edit mode.
 * Without a listener the view ignores touches.
 */
package app.background.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture that lies over the background and can be dragged. It is fitted inside the view at
 * first and keeps its place when its bitmap is swapped. In edit mode it draws a frame and a
 * delete corner at its top left. Touches outside its picture are left to the views beneath.
 */
public class StickerView extends View {
    public static final float CORNER_RADIUS = 24f;
    public Bitmap bitmap;
    public boolean inEdit;
    public boolean placed;
    /**
     * scale never exceeds 1, so a small picture keeps its own size and only a larger one shrinks
     * to fit.
     */
    public float left, top, scale = 1f;
    public float lastX, lastY;
    public StickerEventListener listener;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        cornerPaint.setColor(Color.RED);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerEventListener listener) {
        this.listener = listener;
    }

    /** Where the picture lies in the view, fitting it inside the view the first time. */
    public RectF pictureRect() {
        // Before layout the width or height is 0, so placement waits and the rect uses the
        // defaults: scale 1 at 0,0.
        if (!placed && getWidth() > 0 && getHeight() > 0) {
            // Example: a 2000 by 1000 bitmap in a 1080 by 1920 view gets min(1, 0.54, 1.92) =
            // 0.54, so it is drawn 1080 by 540 with left 0 and top (1920 - 540) / 2 = 690.
            scale = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()));
            left = (getWidth() - bitmap.getWidth() * scale) / 2;
            top = (getHeight() - bitmap.getHeight() * scale) / 2;
            placed = true;
        }
        return new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        RectF rect = pictureRect();
        canvas.drawBitmap(bitmap, null, rect, null);
        if (inEdit) {
            canvas.drawRect(rect, framePaint);
            canvas.drawCircle(rect.left, rect.top, CORNER_RADIUS, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || listener == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        RectF rect = pictureRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete corner is a circle of radius 24 around the picture's top-left corner.
                // It is tested before the picture bounds, so the part of the circle outside the
                // picture still counts as a hit.
                if (inEdit && Math.hypot(x - rect.left, y - rect.top) <= CORNER_RADIUS) {
                    listener.onDelete();
                    return true;
                }
                if (!rect.contains(x, y)) {
                    // Returning false on DOWN means this view gets no more events of that gesture,
                    // so the views beneath receive it.
                    return false;
                }
                listener.onTop(this);
                if (!inEdit) {
                    listener.onEdit(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag moves the picture by the change since the previous event, which is why
                // lastX and lastY are stored after every handled event, including the DOWN that
                // began the drag.
                left += x - lastX;
                top += y - lastY;
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    public interface StickerEventListener {
        void onDelete();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }
}
