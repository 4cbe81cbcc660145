/*
 * Backs the GridView of saved pictures. Each getView call builds a new 240-pixel square ImageView,
 * decodes a downsampled thumbnail from the file path and makes a tap open ShareActivity with the
 * path as an extra. Items are the paths themselves and ids are their positions. thumbnail is
 * static and public, and the album grid in DisplayAlbumActivity uses it as well.
 */
package app.background.cut.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import eva.app.llc.autocut.activity.MyImages;
import eva.app.llc.autocut.activity.start.ShareActivity;

import java.util.ArrayList;

/**
 * Grid cells of the saved pictures, scaled down. A tap opens the picture in ShareActivity with
 * request code 1, on whose result MyImages rebuilds its grid.
 */
public class MyImagesAdapter extends BaseAdapter {
    public static final int THUMB_SIZE = 240;
    public final MyImages activity;
    public final ArrayList<String> paths;

    public MyImagesAdapter(MyImages activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    /** The picture at that path, decoded at about the thumbnail size. */
    public static Bitmap thumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight and allocates no pixels, so reading
        // the size of a large photo stays cheap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The shorter side is integer-divided by 240, with a floor of 1: a 4000 by 3000 photo gets
        // 3000 / 240 = 12 and decodes at about 333 by 250, while anything under 480 pixels on its
        // short side decodes at full size.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / THUMB_SIZE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final String path = paths.get(position);
        // convertView is ignored; every call makes a new view and decodes the file again.
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new AbsListView.LayoutParams(THUMB_SIZE, THUMB_SIZE));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(thumbnail(path));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivityForResult(new Intent(activity, ShareActivity.class)
                        .putExtra(ShareActivity.EXTRA_PATH, path), 1);
            }
        });
        return view;
    }
}
