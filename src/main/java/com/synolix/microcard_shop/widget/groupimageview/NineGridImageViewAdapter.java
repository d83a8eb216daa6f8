package com.synolix.microcard_shop.widget.groupimageview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Tells a {@link NineGridImageView} how to make a cell and how to show one item in it.
 */
public abstract class NineGridImageViewAdapter<T> {

    protected abstract void displayImage(Context context, ImageView imageView, T t);

    protected ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
