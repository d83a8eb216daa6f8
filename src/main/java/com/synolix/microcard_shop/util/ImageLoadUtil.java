package com.synolix.microcard_shop.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synolix.microcard_shop.R;

/**
 * Loads pictures by URL, with a bundled picture while loading and when there is none.
 */
public class ImageLoadUtil {

    /** A default of 0 means none. */
    public static void loadImageWithDefault(Context context, ImageView imageView, String url, int defaultRes) {
        RequestOptions options = new RequestOptions();
        if (defaultRes != 0) {
            options = options.placeholder(defaultRes).error(defaultRes).fallback(defaultRes);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** The default is the man icon for sex 0 and the woman icon otherwise. */
    public static void loadImageWithDefaultSex(Context context, ImageView imageView, String url, Integer sex) {
        int defaultRes = sex != null && sex == 0 ? R.mipmap.ic_vip_man : R.mipmap.ic_vip_woman;
        loadImageWithDefault(context, imageView, url, defaultRes);
    }
}
