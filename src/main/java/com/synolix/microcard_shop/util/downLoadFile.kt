/*
 * Downloads a month's exported file through Retrofit, writes it to a local file, then offers it
 * for sharing. downloadSalaryData resolves the destination with getFileToSave first, enqueues the
 * request asynchronously, and reports each outcome with a toast. On success, the share call is
 * posted to the main looper 500 ms after the write.
 */
package com.synolix.microcard_shop.util

import android.content.Context
import android.os.Environment
import android.os.Handler
import com.app.common.extension.toast
import com.app.common.utils.FileIOUtils
import com.synolix.microcard_shop.base.ServiceAPI
import com.synolix.microcard_shop.constant.UrlConstant
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class downLoadFile {
    companion object {
        fun downloadSalaryData(context: Context, destDir: String, date: String): Unit {
            // destDir is passed as the file name, so it names the file itself, placed under
            // Downloads/薪资导出 or in the app's files directory.
            val handle = getFileToSave(context, destDir)
            RetrofitUtils.getInstance()
                .create(ServiceAPI::class.java)
                .retrofitDownloadFile(
                    UrlConstant.BASE_URL() + "mc-wechat/staffManage/perform/listExport",
                    mapOf("appMonth" to date)
                ).enqueue(object :Callback<ResponseBody> {
                    // Network and conversion failures arrive here instead of in onResponse, and
                    // are shown with the throwable's message.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        t.printStackTrace()
                        "导出失败：${t.message}".toast()
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // isSuccessful covers HTTP 2xx codes; any other code, such as 404, shows a
                        // toast with the code and writes nothing.
                        if (response.isSuccessful) {
                            // A successful response with a null body falls through to the elvis
                            // branch and shows the empty-content toast.
                            response.body()?.let {
                                try {
                                    it.byteStream()?.let { source ->
                                        FileIOUtils.writeFileFromIS(handle, it.byteStream())
                                        // 关闭输入流
                                        source.close()
                                        "导出成功，文件路径：${handle.absolutePath}".toast()
                                        // 延迟500毫秒后分享文件
                                        val handler = Handler(context.mainLooper)
                                        handler.postDelayed({ ExcelUtils.shareFile(context, handle.absolutePath) }, 500L)
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    "导出失败：${e.message}".toast()
                                }
                            } ?: "文件内容为空".toast()
                        } else {
                            "导出失败，响应码：${response.code()}".toast()
                        }
                    }
                })
        }

        fun getFileToSave(context: Context, fileName: String): File {
            // When external storage reports MEDIA_MOUNTED, the file goes in a subfolder of the
            // public Downloads directory, created on first use; otherwise it goes straight into
            // context.filesDir.
            return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                // 使用公共Downloads目录下的子目录
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, "薪资导出")
                if (!file.exists()) {
                    file.mkdirs()
                }
                File(file, fileName)
            } else {
                // 无外部存储时，使用应用私有目录
                File(context.filesDir, fileName)
            }
        }
    }
}
