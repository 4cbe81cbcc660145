/*
 * The picture comes from the intent's path extra when there is one, otherwise from
 * Set_Background.savedFile. Sharing copies the file into the media store with insertImage and
 * parses the returned content URI. It then sends that URI with read permission through a system
 * chooser.
 */
package eva.app.llc.autocut.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.Set_Background;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Shows a saved picture (the last save, or the one named in the intent) and shares it through
 * the chooser as a content:// URI of the media store.
 */
public class ShareActivity extends Activity {
    public static final String EXTRA_PATH = "path";
    public File picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // The extra takes precedence over the last save, and one of the two must be present.
        picture = path != null ? new File(path) : Set_Background.savedFile;
        ImageView image = findViewById(R.id.share_image);
        image.setImageBitmap(BitmapFactory.decodeFile(picture.getPath()));
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    public void share() {
        try {
            // Every tap inserts another copy into the media store; a missing file throws
            // FileNotFoundException, which is reported in a toast.
            String uri = MediaStore.Images.Media.insertImage(getContentResolver(), picture.getPath(), picture.getName(), null);
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("image/png");
            send.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            // The flag grants the receiving app read access to this one URI.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, "Share image"));
        } catch (FileNotFoundException e) {
            Toast.makeText(this, "The picture is gone", Toast.LENGTH_LONG).show();
        }
    }
}
