/*
 * Builds a grid from the names in the assets folder "sticker" through StickerAdapter. Tapping an
 * item records its asset path in a static field and finishes with RESULT_OK. The back button
 * finishes without setting a result, so the caller gets RESULT_CANCELED and the static field keeps
 * its earlier value.
 */
package eva.app.llc.autocut.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.background.BitmapStore;
import app.background.cut.core.StickerAdapter;

import eva.app.llc.autocut.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows the files under assets/sticker. The picked file is handed back through
 * BitmapStore.stickerAsset.
 */
public class Sticker_Activity extends Activity {
    /**
     * File names only, as returned by AssetManager.list; it stays null if that call throws.
     */
    public String asset[];
    public ArrayList<String> assets;
    public ImageView btnBack;
    public GridView grid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        TextView selectImage= findViewById(R.id.textView142);
        btnBack = findViewById(R.id.btnBack);
        grid = findViewById(R.id.tattooGrid);
        try {
            // list gives bare names, not paths, and an empty array for an empty or missing folder.
            this.asset = getAssets().list("sticker");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Arrays.asList is wrapped in a new ArrayList so the adapter gets a list that can grow.
        this.assets = new ArrayList<>(Arrays.asList(this.asset));
        this.grid.setAdapter(new StickerAdapter(this, this.assets));

        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No setResult here, so the caller sees the default RESULT_CANCELED.
                onBackPressed();
            }
        });
        this.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // A file named a.png becomes "sticker/a.png", a path relative to the assets root.
                BitmapStore.stickerAsset = "sticker/" + Sticker_Activity.this.assets.get(position);
                // The result carries no Intent data; the caller must read BitmapStore.stickerAsset
                // after RESULT_OK.
                Sticker_Activity.this.setResult(RESULT_OK);
                Sticker_Activity.this.finish();
            }
        });
    }
}
