/*
 * Collects a handwritten signature for items passed in as JSON and returns its image URL to the
 * caller as "picUrl" with RESULT_OK. initData parses the "data" extra into SignatureListData rows,
 * shows them in a height-capped list and reads any earlier signature URL. onStart and onRestart
 * then show that earlier image. Saving either returns the earlier URL unchanged, or renders the
 * drawing to a JPEG and uploads it through SignatureViewModel. Whether signatureUrl is non-empty
 * decides which path clear and save take.
 */
package com.synolix.microcard_shop.ui.activity.signature

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SignatureListData
import com.synolix.microcard_shop.binders.TextViewBinder
import com.synolix.microcard_shop.databinding.ActivitySignatureBinding
import com.synolix.microcard_shop.model.SignatureViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog

class SignatureActivity : NewBaseActivity<ActivitySignatureBinding, SignatureViewModel>() {

    var adapter: BaseBinderAdapter? = null
    /**
     * Non-empty while an earlier signature is shown; clearing sets it to null, so the next save
     * renders the drawing instead.
     */
    var signatureUrl: String? = null
    var productListData: List<SignatureListData>? = emptyList()
    var list: MutableList<Any> = mutableListOf()

    private fun initListener() {
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.ivClear.setOnClickListener {
            // While an earlier signature is shown, the first tap only hides that image and drops
            // its URL; after that, taps clear the drawn strokes.
            if (isNotNullNotEmpty(signatureUrl)) {
                signatureUrl = null
                binding.ivSignature.visibility = View.GONE
            } else {
                binding.signatureView.clear()
            }

        }
        binding.tvSave.setOnClickListener {
            if (isNotNullNotEmpty(signatureUrl)) {
                toast("保存成功")
                setResult(RESULT_OK, Intent().putExtra("picUrl", signatureUrl))
                finish()
            } else {
                // Watermark text becomes the phone value, "_" and the current time in
                // milliseconds, and the image watermark is switched on before rendering so the
                // JPEG carries it.
                binding.signatureView.setWatermarkStyle(sp.phone + "_" + System.currentTimeMillis())
                binding.signatureView.enableImageWatermark(true)
                val generateSignatureJpeg = binding.signatureView.generateSignatureJpeg(this)
                // A null JPEG is treated as nothing drawn: a dialog with only the right button
                // appears, nothing is saved, and both button callbacks do nothing.
                if (generateSignatureJpeg == null) {
                    HintDialog(this)
                        .setTitle("提示").setHint("请先签名")
                        .setDialogWidthPercent(0.35f)
                        .setLeftButtonVisible(false)
                        .setRightButtonText("确认")
                        .setOnButtonClickListener(object : HintDialog.OnButtonClickListener{
                            override fun onLeftButtonClick() {

                            }

                            override fun onRightButtonClick() {

                            }

                        })
                        .show()
                } else viewModel.upLoadPicture(generateSignatureJpeg, {
                    // The local JPEG is deleted only when the callback value is non-null; either
                    // way that value is returned as picUrl and the activity finishes.
                    generateSignatureJpeg.let { file -> if (it != null) file.delete() }
                    toast("保存成功")
                    setResult(RESULT_OK, Intent().putExtra("picUrl", it))
                    finish()
                })
            }

        }
    }

    private fun initRv() {
        list.clear()
        productListData?.let { list.addAll(it) }
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(SignatureListData::class.java, TextViewBinder(viewModel))
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@SignatureActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@SignatureActivity.adapter
        }
        // 限制RecyclerView的最大高度为70dp
        // 需要将dp转换为像素px
        val maxHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            70f,
            resources.displayMetrics
        ).toInt()
        // 设置RecyclerView的最大高度
        binding.rvList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the height check runs only once, after the
                // first layout pass.
                binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 检查RecyclerView的高度是否超过了最大值
                if (binding.rvList.height > maxHeight) {
                    // 如果超过了，设置RecyclerView的最大高度
                    binding.rvList.layoutParams.height = maxHeight
                    // The height is only ever lowered to maxHeight, never raised. On a 3.0-density
                    // screen maxHeight is 210 px, so a list laid out at 300 px becomes 210 px and
                    // one at 150 px keeps its height.
                    binding.rvList.requestLayout()
                }
            }
        })
    }

    private fun initSignatureView() {
        binding.signatureView.setWatermarkStyle(
            sp.phone,
            textSize = 50f,
            rotation = -35f,
            spacingX = 100f,
            spacingY = 100f
        )
        // The watermark style is set but kept hidden on screen; only the save path enables the
        // image watermark, just before rendering.
        binding.signatureView.showViewWatermark(false)
        // Both onStart and onRestart call this, so the earlier image shows again each time the
        // activity returns, unless clear has set signatureUrl to null.
        if (isNotNullNotEmpty(signatureUrl)) {
            binding.ivSignature.load(signatureUrl)
            binding.ivSignature.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        initListener()
        // A missing extra becomes an empty string, Gson yields null for it, and the elvis turns
        // that into an empty list, so productListData ends up non-null.
        val receivedText = intent.getStringExtra("data") ?: ""
        productListData =
            Gson().fromJson<List<SignatureListData>>(
                receivedText,
                object : TypeToken<List<SignatureListData>>() {}.type
            )
                ?: emptyList()
        signatureUrl = intent.getStringExtra("picUrl")
        // "1" picks the card heading; any other value, including a missing extra, picks the
        // project heading.
        if (intent.getStringExtra("titleType") == "1") {
            binding.tvListTitle.text = "卡信息"
        } else {
            binding.tvListTitle.text = "项目信息"
        }
        // Must run after productListData is parsed, because it copies that list into the adapter's
        // backing list.
        initRv()
    }

    override fun onRestart() {
        super.onRestart()
        initSignatureView()
    }

    override fun onStart() {
        super.onStart()
        initSignatureView()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_signature
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }
}
