/*
 * Loads any source Glide accepts into an ImageView as a plain, circle or rounded-corner image.
 * Each entry point creates the matching builder and runs the caller's block on it to set a
 * placeholder or error. It then builds the options and passes them to one private load.
 */
package com.app.common.extension

import android.widget.ImageView
import androidx.annotation.Px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.load(data: Any?, builder: ImageLoaderBuilder.() -> Unit = {}) {

    with(ImageLoaderBuilder.createDefaultBuilder()) {
        // 修改配置
        builder()
        // 生成options
        val options = this.build()
        // 加载
        load(this@load, data, options)
    }
}

fun ImageView.loadCircle(data: Any?, builder: ImageLoaderBuilder.() -> Unit = {}) {

    with(ImageLoaderBuilder.createCircleBuilder()) {
        // 修改配置
        builder()
        // 生成options
        val options = this.build()
        // 加载
        load(this@loadCircle, data, options)
    }
}

fun ImageView.loadRoundCorner(data: Any?,@Px radius: Int, builder: ImageLoaderBuilder.() -> Unit = {}) {

    with(ImageLoaderBuilder.createRoundCornerBuilder(radius)) {
        // 修改配置
        builder()
        // 生成options
        val options = this.build()
        // 加载
        load(this@loadRoundCorner, data, options)
    }
}

private fun load(container: ImageView, data: Any?, options: RequestOptions) {
    // A null source returns before any Glide call. The view keeps its current image, and no
    // placeholder or error is shown.
    if (data == null) {
        return
    }
    Glide.with(container)
        .load(data)
        .apply(options)
        .into(container)
}
