/*
 * Static helpers that load a remote URL or a local file into an ImageView with Glide. Each one
 * builds RequestOptions with high priority and DiskCacheStrategy.ALL, which caches both the source
 * data and the transformed result. The overloads differ only in cropping and placeholders. options
 * returns the centre-crop set so a caller can pass it, or a changed copy, to the loadImg variant
 * that takes RequestOptions.
 */
package com.app.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoadUtil {

    public static void loadCircleImg(Context context, String url, ImageView imageView, int placeholder, int errorholder) {
        // CenterCrop runs first and fills the target size, then CircleCrop masks that result to a
        // circle, so non-square images come out as full circles.
        RequestOptions options = RequestOptions.bitmapTransform(
                        new MultiTransformation<Bitmap>(new CenterCrop(), new CircleCrop()))
                .placeholder(placeholder)
                .error(errorholder)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        // noTransformation stops Glide from adding a crop, including the one it would otherwise
        // choose from the ImageView's scaleType.
        RequestOptions requestOptions = RequestOptions.noTransformation()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadLocalImg(Context context, String localPath, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.noTransformation()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The path is wrapped in a File, so Glide reads it from the file system rather than
        // treating it as a URL.
        File file = new File(localPath);
        Glide.with(context)
                .load(file)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * The centerCrop call sets a transformation again, so these options do crop despite starting
     * from noTransformation.
     */
    public static RequestOptions options(int placeholder, int errorPlaceholder) {
        return RequestOptions.noTransformation()
                .centerCrop()
                .placeholder(placeholder)
                .error(errorPlaceholder)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Shows the same drawable while loading and when the load fails.
     */
    public static void loadImg(Context context, String url, ImageView imageView, int errorPlaceholder) {
        RequestOptions options = RequestOptions.noTransformation()
                .centerCrop()
                .placeholder(errorPlaceholder)
                .error(errorPlaceholder)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImg(Context context, String url, ImageView imageView, int placeholder, int errorPlaceholder) {
        RequestOptions options = RequestOptions.noTransformation()
                .centerCrop()
                .placeholder(placeholder)
                .error(errorPlaceholder)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Applies the caller's options unchanged. Nothing is added for priority or caching.
     */
    public static void loadImg(Context context, RequestOptions options, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
