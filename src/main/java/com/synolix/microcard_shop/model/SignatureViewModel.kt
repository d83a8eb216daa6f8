/*
 * Uploads a local image file to the server as a multipart request and returns the resulting URL
 * through a callback. upLoadPicture builds the form part and composes the repository observable
 * with the lifecycle and scheduler transformers. It adds the progress-bar transformer only when
 * asked, then subscribes. Success invokes the callback, while failure only passes the message to
 * toast.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.respone.PictureBeanResponse
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SignatureViewModel(application: Application) : BaseViewModel<MainRepository>(application) {

    init {
        repository = MainRepository()
    }

    /**
     * Pairs the file with the multipart form field name it is sent under.
     */
    class FileBean(var file: File, val partName: String)


    /**
     * 上传本地图片到服务器
     * @param file
     * @param upLoadImgFinish
     */
    fun upLoadPicture(
        file: File,
        upLoadImgFinish: ((ossKey: String?) -> Unit)? = null,
        isShowProgressBar: Boolean = true,
    ) {

        val fileBean =
            FileBean(file, "file")

        val requestFile =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

        /**
         * The part is named by fileBean.partName, which is "file" here, and uses the file's own
         * name as the filename. The raw body is also passed separately to uploadImage.
         */
        val body =
            MultipartBody.Part.createFormData(fileBean.partName, file.name, requestFile)

        var observable = repository!!.uploadImage(requestFile, body)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())

        if (isShowProgressBar) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object :
            BaseObserver<PictureBeanResponse>(this) {
            override fun onBizSuccess(t: BaseResponse<PictureBeanResponse>) {
                // The callback can receive null when the response has no data or URL. It is never
                // invoked on failure.
                upLoadImgFinish?.invoke(t.data?.url)
            }

            override fun onBizFailure(t: String?) {
                t?.toast()
            }

        })
    }


}
