// Stand-in for the Glide image loader (obfuscated names): shows a placeholder, then the picture
// at a content URI, read through the content resolver, scaled down and centre-cropped to the
// view's size. The picture is read at once, on the calling thread.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.InputStream;

public class c_2 {
    public final Context context;
    public String uri;
    public int placeholder;
    public boolean centerCrop;

    public c_2(Context context) {
        this.context = context;
    }

    public static Glide c(Context context) {
        return Glide.with(context);
    }

    public c_2 l(String uri) {
        this.uri = uri;
        return this;
    }

    public c_2 b() {
        centerCrop = true;
        return this;
    }

    public c_2 f(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void v(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = params != null && params.width > 0 ? params.width : view.getWidth();
        int height = params != null && params.height > 0 ? params.height : view.getHeight();
        try {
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
            Log.w("c_2", "cannot load " + uri, e);
        }
    }
}
