/*
 * Closes the album activity when clicked.
 */
package app.background.listener;

import android.view.View;

import app.photo.PhotoSelection;
import eva.app.llc.autocut.activity.DisplayAlbumActivity;

public class FinishClickListener implements View.OnClickListener{
    public final DisplayAlbumActivity activity;

    public FinishClickListener(DisplayAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // selectedIndex must identify an entry in PhotoSelection.items, because this lookup runs
        // before finish is reached.
        int size = PhotoSelection.items.get(this.activity.selectedIndex).photos.size();
        for(int i = 0;i < size;i++){
            int pickState = PhotoSelection.items.get(this.activity.selectedIndex).photos.get(i).pickState;
        }
        this.activity.finish();
    }
}
