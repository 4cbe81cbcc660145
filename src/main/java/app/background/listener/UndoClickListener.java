package app.background.listener;

import android.view.View;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.Crop_Activity;

/**
 * Pops the newest undo entry onto the redo stacks. undoImages and undoPaths are kept the same
 * length, so one index serves both.
 */
public class UndoClickListener implements View.OnClickListener {

    public final Crop_Activity activity;

    public UndoClickListener(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int size = this.activity.undoImages.size();
        if(size != 0) {
            // With one entry left, undo is disabled before the pop empties the stack.
            if (size == 1) {
                Crop_Activity mActivity = this.activity;
                mActivity.undoButton.setEnabled(false);
            }
            Crop_Activity mActivity = this.activity;
            mActivity.redoImages.add(mActivity.undoImages.remove(size - 1));
            mActivity = this.activity;
            mActivity.redoPaths.add(mActivity.undoPaths.remove(size - 1));
            if (!this.activity.redoButton.isEnabled()) {
                this.activity.redoButton.setEnabled(true);
            }
            this.activity.refreshCanvas();
        }

        // The button icons are set even when the undo stack was already empty.
        Crop_Activity mActivity = this.activity;
        mActivity.undoButton.setImageResource(R.drawable.undo);
        mActivity.redoButton.setImageResource(R.drawable.redoo);
    }

}
