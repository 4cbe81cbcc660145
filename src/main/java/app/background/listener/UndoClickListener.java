/*
 * Undo for Crop_Activity's edit history: moves the newest undo image and its path onto the redo
 * lists, re-enables redo and redraws the canvas.
 */
package app.background.listener;

import android.view.View;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.Crop_Activity;

public class UndoClickListener implements View.OnClickListener {

    public final Crop_Activity activity;

    public UndoClickListener(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int size = activity.undoImages.size();
        if(size != 0) {
            if (size == 1) {
                activity.undoButton.setEnabled(false);
            }
            // Both removes index with undoImages' size, so undoImages and undoPaths must stay
            // equal in length; at size 1 undo is disabled above because this move empties the
            // list.
            activity.redoImages.add(activity.undoImages.remove(size - 1));
            activity.redoPaths.add(activity.undoPaths.remove(size - 1));
            if (!activity.redoButton.isEnabled()) {
                activity.redoButton.setEnabled(true);
            }
            activity.refreshCanvas();
        }

        // The icons are set even when the undo list was already empty.
        activity.undoButton.setImageResource(R.drawable.undo);
        activity.redoButton.setImageResource(R.drawable.redoo);
    }

}
