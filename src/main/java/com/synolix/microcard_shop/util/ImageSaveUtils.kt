/*
 * Saves a bitmap, or an image fetched from a URL, as a JPEG in a "zkb" folder under the shared
 * Pictures directory. Both public overloads choose the storage path by SDK level. On Android 10
 * and up, the code inserts a MediaStore row and writes into its uri. Older versions write a File
 * and then broadcast a media scan. The outcome reaches the caller only through the callback, whose
 * second argument is a Uri on the MediaStore path and an absolute path String on the file path.
 */
package com.synolix.microcard_shop.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object ImageSaveUtils {

    /**
     * 保存图片到相册
     * @param context 上下文
     * @param bitmap 位图
     * @param fileName 文件名（可选，默认生成时间戳）
     * @param callback 回调（成功时返回Uri或文件路径，失败时返回null）
     */
    fun saveImageToGallery(
        context: Context,
        bitmap: Bitmap,
        fileName: String? = null,
        callback: (success: Boolean, savedUri: Any?) -> Unit
    ) {
        // The callback runs synchronously on the caller's thread, so callers must check the type
        // of savedUri, which differs by branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用MediaStore API
            val uri = saveViaMediaStore(context, bitmap, fileName)
            callback(uri != null, uri)
        } else {
            // 旧版本使用文件API
            val path = saveViaFileApi(context, bitmap, fileName)
            callback(path != null, path)
        }
    }

    /**
     * 从URL保存图片到相册
     * @param context 上下文
     * @param imageUrl 图片URL
     * @param fileName 文件名（可选）
     * @param callback 回调
     */
    fun saveImageToGallery(
        context: Context,
        imageUrl: String,
        fileName: String? = null,
        callback: (success: Boolean, savedUri: Any?) -> Unit
    ) {
        // 异步下载图片
        downloadImage(imageUrl) { bitmap ->
            if (bitmap == null) {
                // On a failed download, savedUri carries this message string instead of null, so
                // only the success flag tells failure apart.
                callback(false, "下载失败")
                return@downloadImage
            }

            // 保存到相册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This save and its callback run on the background download thread, not the
                // caller's, so UI work in the callback needs its own switch to the main thread.
                val uri = saveViaMediaStore(context, bitmap, fileName)
                callback(uri != null, uri)
            } else {
                val path = saveViaFileApi(context, bitmap, fileName)
                callback(path != null, path)
            }
        }
    }

    // 下载网络图片
    private fun downloadImage(
        imageUrl: String,
        callback: (Bitmap?) -> Unit
    ) {
        // A new plain thread is started for each call. The callback fires on it with the decoded
        // bitmap, or with null when any exception is thrown. decodeStream also returns null for
        // data it cannot decode, which the caller reports as a download failure.
        Thread {
            var connection: HttpURLConnection? = null
            try {
                val url = URL(imageUrl)
                connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val bitmap = BitmapFactory.decodeStream(connection.inputStream)
                callback(bitmap)
            } catch (e: Exception) {
                callback(null)
            } finally {
                // Disconnect runs only after the callback has returned, so the connection is still
                // open while the callback's save work runs.
                connection?.disconnect()
            }
        }.start()
    }


    // MediaStore API保存（Android 10+）
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveViaMediaStore(
        context: Context,
        bitmap: Bitmap,
        fileName: String?
    ): Uri? {
        val contentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            // The display name defaults to IMG_<current millis>.jpg, for example IMG_12345.jpg at
            // 12345 ms; a given fileName is used as is, with no extension added.
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                fileName ?: "IMG_${System.currentTimeMillis()}.jpg"
            )
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // This places the entry under Pictures/zkb/, the same folder the file path uses below
            // Android 10.
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/zkb/"
            )
        }

        // Only IOException is caught and turned into null; other exceptions from insert or
        // compress propagate to the caller.
        return try {
            val uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            uri?.let {
                // Quality 100 is the maximum JPEG quality; use closes the stream once compress
                // returns.
                contentResolver.openOutputStream(it)?.use { stream ->
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        stream
                    )
                }
                uri
            }
        } catch (e: IOException) {
            null
        }
    }

    // 文件API保存（Android 9-）
    private fun saveViaFileApi(
        context: Context,
        bitmap: Bitmap,
        fileName: String?
    ): String? {
        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        val zkbDir = File(storageDir, "zkb")
        if (!zkbDir.exists()) {
            // The result of mkdirs is not checked; if the folder is missing, opening the file
            // throws an IOException, which the catch below turns into null.
            zkbDir.mkdirs()
        }
        val file = File(
            zkbDir,
            fileName ?: "IMG_${System.currentTimeMillis()}.jpg"
        )

        return try {
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            // 通知媒体库更新
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // The scan broadcast with the file's uri lets the media library index the new image so
            // gallery apps can list it.
            val contentUri = Uri.fromFile(file)
            mediaScanIntent.data = contentUri
            context.sendBroadcast(mediaScanIntent)

            // The result is the absolute path, for example .../Pictures/zkb/IMG_12345.jpg.
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
