/*
 * Builds Glide RequestOptions for one of three shapes: plain, circle-cropped or rounded corners.
 * The shape is chosen by a companion factory, because the constructor is private. It fixes a
 * lazily made base with full disk caching and frame 0. The placeholder and error setters each
 * store either a resource id or a drawable, and build layers them on that base.
 */
package com.app.common.extension

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ImageLoaderBuilder private constructor(builderType: Int, @Px radius: Int = 0) {

    private val glideRequestOptions: RequestOptions by lazy {
        when (builderType) {
            BUILDER_TYPE_ROUND_CORNER -> RequestOptions.bitmapTransform(RoundedCorners(radius))
            BUILDER_TYPE_CIRCLE -> RequestOptions.circleCropTransform()
            else -> RequestOptions.noTransformation()
        }.diskCacheStrategy(DiskCacheStrategy.ALL)
            // frame time in microseconds
            .frame(0)
    }

    @DrawableRes
    private var placeholderResId: Int = 0
    private var placeholderDrawable: Drawable?  = null

    @DrawableRes
    private var errorResId: Int = 0
    private var errorDrawable: Drawable? = null

    /**
     * Each setter pair is exclusive: setting an id clears the drawable and the reverse, so the
     * last call wins.
     */
    fun error(@DrawableRes errorResId: Int): ImageLoaderBuilder {
        this.errorResId = errorResId
        this.errorDrawable = null
        return this
    }

    fun placeholder(@DrawableRes placeholderResId: Int): ImageLoaderBuilder {
        this.placeholderResId = placeholderResId
        this.placeholderDrawable = null
        return this
    }

    fun error(errorDrawable: Drawable?): ImageLoaderBuilder {
        this.errorDrawable = errorDrawable
        this.errorResId = 0
        return this
    }

    fun placeholder(placeholderDrawable: Drawable?): ImageLoaderBuilder {
        this.placeholderDrawable = placeholderDrawable
        this.placeholderResId = 0
        return this
    }

    fun build(): RequestOptions {
        // set basic glide request options
        var requestOptions = glideRequestOptions

        // set placeholder drawable
        when {
            // A drawable wins over a resource id, and id 0 counts as unset. With neither, no
            // placeholder is applied.
            placeholderDrawable != null -> {
                requestOptions = requestOptions.placeholder(placeholderDrawable)
            }
            placeholderResId != 0 -> {
                requestOptions = requestOptions.placeholder(placeholderResId)
            }
        }

        // set error drawable
        when {
            // The same rule holds for errors: drawable first, then a non-zero id, else no error
            // image.
            errorDrawable != null -> {
                requestOptions = requestOptions.error(errorDrawable)
            }
            errorResId != 0 -> {
                requestOptions = requestOptions.error(errorResId)
            }
        }

        return requestOptions
    }
    companion object {

        /**
         * These only pick the transform in glideRequestOptions. DEFAULT falls to the
         * noTransformation branch.
         */
        private const val BUILDER_TYPE_DEFAULT = 1
        private const val BUILDER_TYPE_CIRCLE = 2
        private const val BUILDER_TYPE_ROUND_CORNER = 3


        fun createDefaultBuilder(): ImageLoaderBuilder {
            return ImageLoaderBuilder(BUILDER_TYPE_DEFAULT)
        }

        fun createCircleBuilder(): ImageLoaderBuilder{
            return ImageLoaderBuilder(BUILDER_TYPE_CIRCLE)
        }

        /**
         * radius is in pixels and goes straight to RoundedCorners, for example 8 gives 8px
         * corners.
         */
        fun createRoundCornerBuilder(@Px radius: Int): ImageLoaderBuilder{
            return ImageLoaderBuilder(BUILDER_TYPE_ROUND_CORNER, radius)
        }
    }

}
