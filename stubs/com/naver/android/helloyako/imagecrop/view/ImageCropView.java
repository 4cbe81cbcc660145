// Stand-in for the image crop library's view: a plain ImageView that a layout can hold.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    public ImageCropView(Context context, AttributeSet attrs) {
        // No crop or zoom here, both of which the library's view has.
        super(context, attrs);
    }
}
