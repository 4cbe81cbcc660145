// Stand-in for AndroidX RecyclerView: a plain scrolling row or column that makes and binds one
// item view for each adapter position (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {
    public final LinearLayout items;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        removeAllViews();
        items.setOrientation(layoutManager.orientation);
        ViewGroup scroller = layoutManager.orientation == LinearLayoutManager.HORIZONTAL
                ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.addView(items);
        addView(scroller);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        items.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The view type is always 0, and each position gets its own holder, bound at once;
            // AndroidX asks getItemViewType and recycles holders.
            ViewHolder holder = adapter.onCreateViewHolder(items, 0);
            adapter.onBindViewHolder(holder, i);
            items.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
