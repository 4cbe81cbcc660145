// Stand-in for the Glide image loader: shows a drawable resource in an ImageView, at once.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import c.b.a.c_2;

public class Glide {
    public int resId;
    public ImageView.ScaleType scaleType;

    public static Glide with(Context context) {
        return new Glide();
    }

    /** The request for a picture at a URI (the obfuscated form of with(...).load(String)). */
    public c_2 c(Context context) {
        return new c_2(context);
    }

    public Glide load(int resId) {
        this.resId = resId;
        return this;
    }

    public Glide fitCenter() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public void into(ImageView view) {
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        view.setImageResource(resId);
    }
}
