/*
 * Shows one saved signature image. initData reads its URL from the "data" intent extra, loads it
 * into ivSignature and gives the main layout top padding through setViewPaddingTop.
 */
package com.synolix.microcard_shop.ui.activity.signature

import android.os.Bundle
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.ActivityCheckSignatureBinding
import com.synolix.microcard_shop.model.SignatureViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

class CheckSignatureActivity :
    NewBaseActivity<ActivityCheckSignatureBinding, SignatureViewModel>() {

    private var signatureUrl: String? = null

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        signatureUrl = intent.extras?.getString("data")
        // A missing extra falls back to an empty string, so load is never given null.
        binding.ivSignature.load(signatureUrl ?: "")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_signature
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }
}
