/*
 * Handles sticker events for a Set_Background activity. A touched sticker moves to the end of the
 * layer list, a delete removes the activity's background sticker from list and layout whichever
 * sticker fired it, and an edit moves the in-edit flag.
 */
package app.background.listener;

import eva.app.llc.autocut.activity.Set_Background;

import app.background.view.StickerView;

public class StickerListener implements  StickerView.StickerEventListener{

    public final Set_Background backgroundActivity;

    public StickerListener(Set_Background backgroundActivity) {
        this.backgroundActivity = backgroundActivity;
    }

    @Override
    public void onTop(StickerView sticker) {
        int index = backgroundActivity.layers.indexOf(sticker);
        if (index != backgroundActivity.layers.size() - 1) {
            backgroundActivity.layers.add(backgroundActivity.layers.remove(index));
        }
    }

    @Override
    public void onDelete() {
        backgroundActivity.layers.remove(backgroundActivity.backgroundSticker);
        backgroundActivity.imageLayout.removeView( backgroundActivity.backgroundSticker);
    }



    @Override
    public void onEdit(StickerView sticker) {

        // selectedSticker must be non-null here, because it is dereferenced before being replaced.
        backgroundActivity.selectedSticker.setInEdit(false);
        backgroundActivity.selectedSticker = sticker;
        sticker.setInEdit(true);

    }
}
