/*
 * Shows BitmapStore.editedBitmap and hands the seek bar to a BlurRadiusListener built with this
 * activity. Because the label, seek bar, image view and source bitmap are public fields, that
 * listener can reach all of them.
 */
package eva.app.llc.autocut.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.background.BitmapStore;
import app.background.listener.BlurRadiusListener;

import eva.app.llc.autocut.R;

/**
 * Blurs the last cut or composed picture by the radius chosen on the seek bar.
 */
public class BlurActivity extends Activity {
    public TextView radiusLabel;
    public SeekBar seekBar;
    public ImageView imageView;
    public Bitmap sourceBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blur);
        radiusLabel = findViewById(R.id.blur_label);
        seekBar = findViewById(R.id.blur_seek);
        imageView = findViewById(R.id.blur_image);
        // The source is read once here; a later change to the shared field does not reach this
        // screen.
        sourceBitmap = BitmapStore.editedBitmap;
        imageView.setImageBitmap(sourceBitmap);
        seekBar.setOnSeekBarChangeListener(new BlurRadiusListener(this));
    }
}
