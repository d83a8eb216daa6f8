/*
 * Checks and redeems a platform coupon code, and can optionally relay a binding result back to the
 * screen that opened it. initData reads the intent extras and wires the listeners. The
 * platform-dependent views are filled only when platformConfigs emits: that builds the tabs, sets
 * currentPlatform, and drives the hint text, icon and which controls are shown. A code typed in or
 * returned by the scanner goes to verificationDouyinPrepare, the prepared detail is rendered, and
 * the redeem button submits that same detail. currentPlatform is lateinit, so every view update
 * must run after the platformConfigs observer has assigned it.
 */
package com.synolix.microcard_shop.ui.activity.voucherverification

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.app.common.extension.load
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PlatformSyncInfo
import com.synolix.microcard_shop.beans.VoucherVerificationData
import com.synolix.microcard_shop.databinding.ActivityVoucherVerificationBinding
import com.synolix.microcard_shop.model.VoucherVerificationViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.checkIn.ScanCheckInActivity
import com.synolix.microcard_shop.widget.custom.CustomTabLayout
import com.king.camera.scan.CameraScan

class VoucherVerificationActivity : NewBaseActivity<ActivityVoucherVerificationBinding, VoucherVerificationViewModel>() {

    companion object {
        /**
         * onActivityResult uses these request codes to tell the two child screens apart, and it
         * acts on each only when the result is RESULT_OK.
         */
        const val REQUEST_CODE_SCAN = 10010
        const val REQUEST_CODE_BINDING = 10011
        /**
         * Extra keys for the list of bound vouchers and the echoed position in the result Intent
         * sent back to the caller.
         */
        const val  KEY_BINDING_RESULT = "binding_result"
        const val  KEY_BINDING_POSITION = "binding_position"

    }

    var adapter: BaseBinderAdapter? = null
    var list: MutableList<Any>? = ArrayList()
    /**
     * Read from the "id" extra and returned unchanged under KEY_BINDING_POSITION, so the caller
     * can match the result to its own row.
     */
    private var pos: Int = 0
    private var allowBinding: Boolean = false
    /**
     * allIds and selectedIds are not used here; they are only passed on to
     * VerifiedVoucherListActivity under the same "data" and "date" keys.
     */
    private var allIds = ArrayList<Int>()
    private var selectedIds = ArrayList<Int>()
    /**
     * One title gives one tab, and tab index i is matched to platformConfigs index i.
     */
    private val tabTitles = listOf("抖音")
    private lateinit var currentPlatform: PlatformSyncInfo

    override fun initVariableId() = 4

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_voucher_verification
    }

    override fun initData() {
        super.initData()
        // getBooleanExtra already returns false when the extra is missing, so the elvis never
        // changes the value.
        allowBinding = intent.getBooleanExtra("from", false) ?: false
        pos = intent.getIntExtra("id", 0)
        allIds = intent.getIntegerArrayListExtra("data") ?: arrayListOf()
        selectedIds = intent.getIntegerArrayListExtra("date") ?: arrayListOf()

        // The views for the current platform are not built here; they wait for platformConfigs to
        // emit in initViewObservable.
        viewModel.getBindDouyinStore()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.commonTitle.setLeftClickListener {
            onBackPressed()
        }

        binding.ivScan.setOnClickListener {
            startCustomScan()
        }

        binding.tvSearch.setOnClickListener {
            performSearch()
        }
        // 监听输入框的搜索功能
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }
        binding.layoutBottomBtn2.apply {
            tvBottomLeft.text = "取消"
            tvBottomLeft.setOnClickListener { onBackPressed() }
            tvBottomRight.text = "核销"
            tvBottomRight.setOnClickListener {

                // Submits the last prepared detail; when none exists yet, the toast shows and
                // return@setOnClickListener ends the click without sending anything.
                viewModel.verificationDouyin(viewModel.prepareResponseDetail.value ?: run {
                    toast("请先查询券码")
                    return@setOnClickListener
                })
            }
        }
        // This card is visible only when allowBinding is true, and its result comes back through
        // handleBindingResult.
        binding.cvBinding.setOnClickListener {
                val intent = Intent(
                    this@VoucherVerificationActivity,
                    VerifiedVoucherListActivity::class.java
                )
                val bundle = Bundle()
                bundle.putIntegerArrayList("data", allIds)
                bundle.putIntegerArrayList("date", selectedIds)
                intent.putExtras(bundle)
                startActivityForResult(intent, REQUEST_CODE_BINDING)
        }
    }

    /**
     * 初始化单个TabLayout
     * 根据平台名称初始化Tab标签
     */
    private fun initTabLayout() {
        val styleConfig = CustomTabLayout.TabStyleConfig(
            selectedTextColor = R.color.color_262626,
            unselectedTextColor = R.color.color_595959,
            selectedTextSize = 16f,
            unselectedTextSize = 14f,
            R.layout.layout_historical_appointment_tab_item,
            R.id.tv_tab_title,
            R.id.view_indicator
        )

        // The last argument selects tab 0 initially.
        binding.tabLayout.initialize(tabTitles, styleConfig, 0)
        binding.tabLayout.setTabSelectionListeners({ position ->
            onTabChanged(position)
            // The tab position indexes platformConfigs directly, so the list must hold at least as
            // many entries as tabTitles or !!/indexing throws.
            currentPlatform = viewModel.platformConfigs.value!![position]

            setupInitialView()
        })

    }
    private fun setupInitialView() {
        updateUIForCurrentPlatform()
    }

    /**
     * 根据当前选中的平台更新UI显示
     * 设置平台名称、图标、同步提示等，并根据授权状态控制功能按钮的显示
     */
    private fun updateUIForCurrentPlatform() {
        val isAuthorized = currentPlatform.hasAuth ?: false
        // A null platform name falls back to the selected tab's title, for example "抖音" for tab 0,
        // and to an empty string when the position has no title.
        val platformName = currentPlatform.platformName ?: tabTitles.getOrElse(binding.tabLayout.selectedTabPosition) { "" }


        binding.cvBinding.visibility = if (allowBinding == true) View.VISIBLE else View.GONE
        setupSyncTextView(isAuthorized, platformName)

        updatePlatformViews(isAuthorized, platformName)
    }

    private fun setupSyncTextView(isAuthorized: Boolean, platformName: String) {
        // When authorized, the text gets a tappable phrase; when not, the text is a plain
        // instruction with no clickable part.
        val (fullText, clickableText) = if (isAuthorized) {
            "通过${platformName}平台核销的订单，点击同步" to "点击同步"
        } else {
            "请先前往电脑端-系统设置授权绑定${platformName}账号" to null
        }

        val spannableString = SpannableString(fullText).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@VoucherVerificationActivity, R.color.color_262626)),
                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (isAuthorized && clickableText != null) {
                // Example: with platformName "抖音" the full text is 15 characters, so the clickable
                // span covers indices 11 to 15, the trailing four characters.
                val start = fullText.indexOf(clickableText)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = handleSyncClick(platformName)
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@VoucherVerificationActivity, R.color.color_F26B24)
                        ds.isFakeBoldText = true
                    }
                }, start, start + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.tvBindHint.apply {
            text = spannableString
            // Without LinkMovementMethod the ClickableSpan never receives taps; highlightColor 0
            // removes the tint shown while the phrase is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
    }

    private fun handleSyncClick(platformName: String) {
        // Only "抖音" syncs the code in the input field, after a blank check; "美团" only toasts, and
        // any other name does nothing.
        when (platformName) {
            "抖音" -> {
                if (binding.etInput.text.toString().isBlank()) {
                    toast("请输入券码")
                } else {
                    viewModel.verificationSyncDouyin(binding.etInput.text.toString())
                }
            }

            "美团" -> {
                toast("美团")
            }
        }
    }

    /**
     * The icon falls back to a default for unknown names; when not authorized, the scan icon, the
     * search box and the redeem button are all hidden.
     */
    private fun updatePlatformViews(isAuthorized: Boolean, platformName: String) {
        // 更新平台图标
        binding.ivIcon.load(
            when (platformName) {
                "抖音" -> R.mipmap.ic_payment_type_13
                "美团" -> R.mipmap.ic_payment_type_7
                else -> R.mipmap.ic_payment_type_default
            }
        )

        // 更新平台名称
        binding.tvPlatformName.text = platformName

        // 更新功能按钮显示
        binding.ivScan.visibility = if (isAuthorized) View.VISIBLE else View.GONE
        binding.cvSearch.visibility = if (isAuthorized) View.VISIBLE else View.GONE
        binding.layoutBottomBtn2.tvBottomRight.visibility = if (isAuthorized) View.VISIBLE else View.GONE
    }


    /**
     * Tab切换回调
     * @param position 新选中的Tab位置
     */
    private fun onTabChanged(position: Int) {

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Every emission rebuilds the tabs and takes the config at the selected position; !!
        // throws if the list has no entry there.
        viewModel.platformConfigs.observe(this) { configs ->
            initTabLayout()
            currentPlatform = configs.getOrNull(binding.tabLayout.selectedTabPosition)!!
            setupInitialView()
        }

        // The scan result reaches the input field only through this observer.
        viewModel.scanResultData.observe(this, Observer {
            binding.etInput.setText(it)
        })

        viewModel.prepareResponseDetail.observe(this) {
            showPrepareDetail(it.couponInfo)
        }
    }

    /**
     * 显示核销详情信息
     */
    private fun showPrepareDetail(couponInfo: VoucherVerificationData?) {
        // The panel is shown even when couponInfo is null, and the templates then render
        // literally, for example "¥null元".
        binding.llProductInfo.visibility = View.VISIBLE

        // 基础信息
        binding.tvCouponTitle.text = couponInfo?.productName
        binding.tvOriginalPrice.text = "¥${couponInfo?.standardPrice}元"
        // OR-ing keeps the existing paint flags and adds strike-through to the original price.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvCouponPrice.text = "券后 ¥${couponInfo?.salePrice}"
        binding.tvCouponTag.text = "特惠 | 共减${couponInfo?.discountAmount}"

        // 核销信息
        binding.tvCouponCode.text = couponInfo?.verificationCode
        binding.tvExpireDate.text = couponInfo?.expireTime
        binding.tvQuantity.text = couponInfo?.quantity.toString()
        binding.tvStandardPrice.text = "¥${couponInfo?.standardPrice}"
        binding.tvActualPrice.text = "¥${couponInfo?.actualPayment}"
    }


    private fun startCustomScan() {
        val intent = Intent(this, ScanCheckInActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pairing the two codes means a cancelled or failed child result falls through and is
        // ignored.
        when (Pair(requestCode, resultCode)) {
            Pair(REQUEST_CODE_SCAN, Activity.RESULT_OK) -> handleScanResult(data)
            Pair(REQUEST_CODE_BINDING, Activity.RESULT_OK) -> handleBindingResult(data)
        }
    }

    private fun handleScanResult(data: Intent?) {
        val result = CameraScan.parseScanResult(data)
        if (result != null) {
            // postValue sets the value on a later main-thread pass, so etInput is filled by the
            // observer rather than here; the 500 ms delay lets performSearch read the text after
            // that.
            viewModel.scanResultData.postValue(result)
            // 扫码成功后自动查询
            binding.root.postDelayed({ performSearch() }, 500)
        } else {
            toast("解析二维码失败")
        }
    }

    private fun handleBindingResult(data: Intent?) {
        // 获取绑定的数据
        val boundData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableArrayListExtra(KEY_BINDING_RESULT, VoucherVerificationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            data?.getParcelableArrayListExtra(KEY_BINDING_RESULT)
        }

        // 将绑定结果和位置回传给上一页
        val resultIntent = Intent().apply {
            // boundData may be null when the child returned no list, and it is forwarded to the
            // caller as is.
            putParcelableArrayListExtra(KEY_BINDING_RESULT, boundData)
            putExtra(KEY_BINDING_POSITION, pos)
        }

        setResult(Activity.RESULT_OK, resultIntent)
        // A successful binding closes this screen straight away, so the caller receives the result
        // without another tap.
        finish()
    }

    private fun performSearch() {
        // Unlike handleSyncClick, there is no blank check here, so empty text is still sent to the
        // prepare call.
        viewModel.verificationDouyinPrepare(binding.etInput.text.toString())
    }


    /**
     * Both the title's back arrow and the bottom cancel button route here, so leaving either way
     * sets RESULT_CANCELED.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
