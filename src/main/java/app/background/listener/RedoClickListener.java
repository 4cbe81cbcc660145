package app.background.listener;

import android.view.View;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.Crop_Activity;

/**
 * Mirror of UndoClickListener: moves the newest redo entry back onto the undo stacks.
 */
public class RedoClickListener implements View.OnClickListener {

    public final Crop_Activity activity;

    public RedoClickListener(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int size = this.activity.redoImages.size();
        if(size != 0){
            // The last redo entry disables redo before it is removed.
            if(size == 1) {
                Crop_Activity mActivity = this.activity;
                mActivity.redoButton.setEnabled(false);
            }
            Crop_Activity mActivity = this.activity;
            mActivity.undoImages.add(mActivity.redoImages.remove(size-1));
            mActivity = this.activity;
            mActivity.undoPaths.add(mActivity.redoPaths.remove(size-1));
            if(!this.activity.undoButton.isEnabled()){
                this.activity.undoButton.setEnabled(true);
            }
            this.activity.refreshCanvas();
        }
        // The icons are set on every click, including clicks on an empty stack.
        Crop_Activity mActivity = this.activity;
        mActivity.undoButton.setImageResource(R.drawable.undoo);
        mActivity.redoButton.setImageResource(R.drawable.redo);
    }

}
