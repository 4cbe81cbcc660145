/*
 * Redo for Crop_Activity's edit history: moves the newest redo image and its path onto the undo
 * lists, re-enables undo and redraws the canvas.
 */
package app.background.listener;

import android.view.View;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.Crop_Activity;

public class RedoClickListener implements View.OnClickListener {

    public final Crop_Activity activity;

    public RedoClickListener(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int size = activity.redoImages.size();
        if(size != 0){
            if(size == 1) {
                activity.redoButton.setEnabled(false);
            }
            // Both removes index with redoImages' size, so redoImages and redoPaths must stay
            // equal in length; at size 1 redo is disabled above because this move empties the
            // list.
            activity.undoImages.add(activity.redoImages.remove(size-1));
            activity.undoPaths.add(activity.redoPaths.remove(size-1));
            if(!activity.undoButton.isEnabled()){
                activity.undoButton.setEnabled(true);
            }
            activity.refreshCanvas();
        }
        // The icons are reset even when there was nothing to redo.
        activity.undoButton.setImageResource(R.drawable.undoo);
        activity.redoButton.setImageResource(R.drawable.redo);
    }

}
