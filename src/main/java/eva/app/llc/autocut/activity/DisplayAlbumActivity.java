/*
 * The album list lives in the static PhotoSelection.items and is built from the media store only
 * when that list is empty, so later visits reuse it. The chosen album's photos feed an inline
 * GridView adapter that makes a new thumbnail cell per position through MyImagesAdapter.thumbnail.
 * The done button gets a FinishClickListener.
 */
package eva.app.llc.autocut.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import app.album.Album;
import app.background.cut.core.MyImagesAdapter;
import app.background.listener.FinishClickListener;
import app.photo.PhotoSelection;

import eva.app.llc.autocut.R;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Shows the photos of one album of the media store; the intent's selectedIndex chooses it.
 */
public class DisplayAlbumActivity extends Activity {
    public int selectedIndex;
    public GridView grid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_album);
        if (PhotoSelection.items.isEmpty()) {
            loadAlbums();
        }
        // When the media store has no pictures, a nameless empty album is added so that index 0
        // exists and the grid shows nothing.
        if (PhotoSelection.items.isEmpty()) {
            PhotoSelection.items.add(new Album(""));
        }
        // The default 0 is always valid after the steps above; a larger index past the end of the
        // list makes the get below throw.
        selectedIndex = getIntent().getIntExtra("selectedIndex", 0);
        final Album album = PhotoSelection.items.get(selectedIndex);
        grid = findViewById(R.id.album_grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return album.photos.size();
            }

            @Override
            public Object getItem(int position) {
                return album.photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = new ImageView(DisplayAlbumActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(MyImagesAdapter.THUMB_SIZE, MyImagesAdapter.THUMB_SIZE));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageBitmap(MyImagesAdapter.thumbnail(album.photos.get(position).path));
                return view;
            }
        });
        findViewById(R.id.album_done).setOnClickListener(new FinishClickListener(this));
    }

    /** Groups the media store's pictures by the folder that holds them. */
    public void loadAlbums() {
        LinkedHashMap<String, Album> albums = new LinkedHashMap<>();
        // Only the DATA column, the file path, is requested, with no filter or sort, so photos
        // come in the store's own order.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // A null cursor skips the loop and adds no albums.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Albums are keyed by folder name alone, so two folders with the same name in
                // different places merge into one album.
                String folder = new File(path).getParentFile().getName();
                if (!albums.containsKey(folder)) {
                    albums.put(folder, new Album(folder));
                }
                albums.get(folder).photos.add(new Album.Photo(path));
            }
        }
        // LinkedHashMap keeps the order in which each folder was first met, and that order becomes
        // the album order.
        PhotoSelection.items.addAll(albums.values());
    }
}
