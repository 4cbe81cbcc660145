/*
 * Feeds a RecyclerView row with fixed 120-pixel square cells, each showing a picture decoded from
 * an asset under bg/. Every bind decodes its picture again and attaches a click handler. The
 * handler writes the asset path into the static BitmapStore field, decodes the picture once more
 * and puts it into the view with id imageview. It finds that view from the tapped cell's root, so
 * the row must sit in a layout that contains it.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import eva.app.llc.autocut.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The row of backgrounds from assets/bg. A tap stores the picture's asset path in BitmapStore
 * and shows it as the background of the screen that holds the row.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {
    public final Context context;
    public final ArrayList<String> names;

    public BackgroundAdapter(Context context, ArrayList<String> names, Listener listener) {
        this.context = context;
        this.names = names;
    }

    /**
     * Decodes straight from the asset stream at full size. A missing or unreadable asset is logged
     * and yields null, which leaves the image view showing nothing.
     */
    public Bitmap load(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("BackgroundAdapter", "cannot read " + path, e);
            return null;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(120, 120));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // names holds bare file names; the bg/ prefix turns each into the asset path that load
        // opens and that the click stores.
        final String path = "bg/" + names.get(position);
        ImageView view = (ImageView) holder.itemView;
        view.setImageBitmap(load(path));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BitmapStore.backgroundAssetPath = path;
                // getRootView climbs to the window's top view, so the lookup searches the whole
                // screen, not just this row.
                ImageView background = v.getRootView().findViewById(R.id.imageview);
                background.setImageBitmap(load(path));
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public interface Listener {
    }
}
