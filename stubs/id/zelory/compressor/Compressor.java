// Stand-in for the image compressor library: writes a smaller JPEG copy of a picture (at most
// 816 x 612 pixels, quality 80) into the app's cache folder.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {
    public final Context context;

    public Compressor(Context context) {
        this.context = context;
    }

    public File compressToFile(File imageFile) throws IOException {
        // EXIF orientation is not applied here; the library rotates the picture to match it.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + imageFile);
        }
        float scale = Math.min(1f, Math.min(816f / Math.max(bitmap.getWidth(), bitmap.getHeight()),
                612f / Math.min(bitmap.getWidth(), bitmap.getHeight())));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File folder = new File(context.getCacheDir(), "images");
        folder.mkdirs();
        File out = new File(folder, imageFile.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out;
    }
}
