/*
 * Backs a GridView of sticker cells. names holds bare file names under the sticker/ asset folder;
 * each item is the name and each id is the position. Every getView call makes a new 160-pixel
 * square cell and decodes the whole asset into it.
 */
package app.background.cut.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid cells that show the pictures in assets/sticker.
 */
public class StickerAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> names;

    public StickerAdapter(Context context, ArrayList<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(160, 160));
        // try-with-resources closes the asset stream even when decoding fails. A missing file is
        // only logged, and the cell is returned empty so the grid keeps its shape.
        try (InputStream in = context.getAssets().open("sticker/" + names.get(position))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.e("StickerAdapter", "cannot read " + names.get(position), e);
        }
        return view;
    }
}
