// Stand-in for the Glide image loader: shows a drawable resource, or a placeholder and then the
// picture at a content URI, read through the content resolver, scaled down and centre-cropped to
// the view's size, in an ImageView. The picture is read at once, on the calling thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;

public class Glide {
    public final Context context;
    public int resId;
    public String uri;
    public int placeholder;
    public boolean centerCrop;
    public ImageView.ScaleType scaleType;

    public Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(int resId) {
        this.resId = resId;
        return this;
    }

    public Glide load(String uri) {
        this.uri = uri;
        return this;
    }

    public Glide fitCenter() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public Glide centerCrop() {
        centerCrop = true;
        return this;
    }

    public Glide placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void into(ImageView view) {
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        if (uri == null) {
            view.setImageResource(resId);
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = params != null && params.width > 0 ? params.width : view.getWidth();
        int height = params != null && params.height > 0 ? params.height : view.getHeight();
        // This decodes on the calling thread and uses a size of 0 for an unmeasured view, which
        // means no downsampling or crop; Glide loads in the background after the view is measured.
        try {
            // Only URIs that the content resolver can open work here; Glide also fetches http and
            // https URLs.
            Uri source = Uri.parse(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return;
            }
            if (centerCrop && width > 0 && height > 0) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height);
            }
            view.setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.w("Glide", "cannot load " + uri, e);
        }
    }
}
