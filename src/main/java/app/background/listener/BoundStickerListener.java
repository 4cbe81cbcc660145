/*
 * Handles sticker events for one bound StickerView on a Set_Background activity. It reorders the
 * activity's layer list, removes the bound view from both the list and the layout, and moves the
 * in-edit flag to a newly chosen sticker.
 */
package app.background.listener;

import eva.app.llc.autocut.activity.Set_Background;

import app.background.view.StickerView;

public class BoundStickerListener implements StickerView.StickerEventListener {

    public final Set_Background backgroundActivity;
    public final StickerView stickerView;

    public BoundStickerListener(Set_Background backgroundActivity, StickerView stickerView) {
        this.backgroundActivity = backgroundActivity;
        this.stickerView = stickerView;
    }

    @Override
    public void onTop(StickerView sticker) {
        int index = backgroundActivity.layers.indexOf(sticker);
        // Example: a sticker at index 0 of three layers is removed and re-added at index 2, while
        // one that is already last stays where it is.
        if (index != backgroundActivity.layers.size() - 1) {
            backgroundActivity.layers.add(backgroundActivity.layers.remove(index));
        }
    }

    @Override
    public void onDelete() {
        backgroundActivity.layers.remove( stickerView);
        backgroundActivity.imageLayout.removeView( stickerView);
    }

    @Override
    public void onEdit(StickerView sticker) {

        backgroundActivity.selectedSticker.setInEdit(false);
        backgroundActivity.selectedSticker = sticker;
        sticker.setInEdit(true);

    }
}
