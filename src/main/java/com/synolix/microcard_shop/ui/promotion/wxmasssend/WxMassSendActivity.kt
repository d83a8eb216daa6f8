/*
 * A screen for composing and sending a mass WeChat message to store members. It first locks
 * itself, then asks the presenter for status; onStatusLoaded picks a TopState and setTopState
 * shows the matching top panel and locks or unlocks the recipient and content sections through
 * hasPermission. Recipients come back from SelectWxMemberActivity either as a filter (type 1) or
 * as an explicit member list (type 2). A manual list is sent directly after the confirm popup. A
 * filter is first resolved to members by the presenter, and onVipListFetched uses
 * isFetchingVipForDisplay to tell a preview reply from a send reply.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.WicardBaseActivity
import com.synolix.microcard_shop.bean.request.SMSVipFilter
import com.synolix.microcard_shop.bean.respone.WxMassStatusResponse
import com.synolix.microcard_shop.bean.respone.WxMassVipInfo
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewQrCodeActivity
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse
import com.synolix.microcard_shop.util.SharedPreferencesUtil
import com.synolix.microcard_shop.util.StringUtil
import com.dorralor.common.utils.ToastUtils
import com.synolix.microcard_shop.widget.CircleProgressView
import com.synolix.microcard_shop.widget.CommonTitle
import com.synolix.microcard_shop.widget.pop.WxSendConfirmPopupView
import com.lxj.xpopup.XPopup

/**
 * Implements the contract's View callbacks; the presenter created in createPresenter calls back
 * into onStatusLoaded, onVipListFetched, the failure handlers and the send results.
 */
class WxMassSendActivity : WicardBaseActivity<WxMassSendPresenter>(), WxMassSendContract.View {

    /**
     * Top-panel states chosen in onStatusLoaded; BANNED covers both the global pause and the
     * store-level block, told apart only by the banned* texts.
     */
    enum class TopState { ACTIVATED, UNPAID, INACTIVE, BANNED }

    /**
     * Read only by the send click, to pick between bannedText and the generic "open the service"
     * toast; starts INACTIVE to match the state initView sets.
     */
    private var currentTopState: TopState = TopState.INACTIVE

    /**
     * Written only by setPermissionState; it gates the send click and decides whether
     * refreshSendTargetUI may toggle the empty and selected panels.
     */
    private var hasPermission = true

    /**
     * The four banned* values are overwritten in onStatusLoaded before setTopState(BANNED) reads
     * them; bannedText is used both as the toast and as the locked-section subtitle.
     */
    private var bannedText = "门店群发功能已被禁用"
    private var bannedIconRes: Int = R.mipmap.ic_wechat_lock
    private var bannedTitle = ""
    private var bannedSubtitle = ""

    /**
     * Joins six text segments into one string, each with its own colour. For bound=3 the first two
     * spans are 0..4 for "当前已有" and 4..6 for "3人".
     */
    fun updateStateA(bound: Int, unbound: Int, quotaRemain: Int, quotaTier: Int) {
        val colorGray = Color.parseColor("#595959")
        val colorBlue = Color.parseColor("#2F60AE")
        val colorRed = Color.parseColor("#F94B46")
        val colorOrange = Color.parseColor("#F26B24")

        val builder = StringBuilder()
        val spans = mutableListOf<Triple<Int, Int, Int>>()

        // Records the start offset before appending, so each span covers exactly the text just
        // added.
        fun add(text: String, color: Int) {
            val start = builder.length
            builder.append(text)
            spans.add(Triple(start, builder.length, color))
        }

        add("当前已有", colorGray)
        add("${bound}人", colorBlue)
        add("绑定微信，还有", colorGray)
        add("${unbound}人", colorRed)
        add("未绑定，不能接到信息。", colorGray)
        // The quota segment shows remaining over tier, e.g. "本月群发剩余2/4次".
        add("本月群发剩余$quotaRemain/${quotaTier}次", colorOrange)

        // The spannable is built only after all appends, so every recorded offset is valid in the
        // final text.
        val spannable = SpannableString(builder.toString())
        spans.forEach { (start, end, color) ->
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvStateAContent.text = spannable
    }

    /**
     * The monthly count comes from quotaTier; the once-per-day limit is fixed text, not taken from
     * todayLimit.
     */
    fun updateContentRule(bound: Int, quotaTier: Int, todayLimit: Int) {
        tvContentRule.text =
            "当前绑定${bound}人，每月可群发${quotaTier}次，每日限1次"
    }

    /**
     * Fills the progress panel shown while too few members are bound. For bound=12 and total=20,
     * diff is 8 and fullStr is "还差8人解锁". The blue span runs from 2 to 2+1+1=4, covering "8人", and
     * the two gray spans cover 0..2 and 4..end.
     */
    fun updateStateC(bound: Int, total: Int) {
        val diff = total - bound
        tvStateCNum.text = "$bound"
        tvStateCTotal.text = "/${total}人"
        tvStateCBottom.text = "再邀请${diff}人即可解锁"
        tvStateCHint.text = "当前绑定微信的会员数为${bound}人，达到${total}人后方可使用群发助手"

        val fullStr = "还差${diff}人解锁"
        val spannable = SpannableString(fullStr)
        val orangeEnd = 2 + diff.toString().length + 1
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.color_2F60AE)),
            2, orangeEnd,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.color_595959)),
            0, 2,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.color_595959)),
            orangeEnd, fullStr.length,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvStateCDiff.text = spannable

        // The total>0 guard avoids dividing by zero; 12 of 20 gives 0.6.
        val progress = if (total > 0) bound.toFloat() / total else 0f
        circleProgress.setProgress(progress)
    }

    /**
     * All views are lateinit and bound in initView, so calling any update method before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var titleBar: CommonTitle
    private lateinit var llStateA: LinearLayout
    private lateinit var llStateB: LinearLayout
    private lateinit var llStateC: LinearLayout
    private lateinit var llStateBOverlay: LinearLayout
    private lateinit var tvStateAContent: TextView
    private lateinit var tvStateCNum: TextView
    private lateinit var tvStateCTotal: TextView
    private lateinit var tvStateCDiff: TextView
    private lateinit var tvStateCHint: TextView
    private lateinit var btnInvite: TextView
    private lateinit var tvStateCBottom: TextView
    private lateinit var circleProgress: CircleProgressView

    private lateinit var ivStateBIcon: ImageView
    private lateinit var tvStateBTitle: TextView
    private lateinit var tvStateBSubtitle: TextView

    /**
     * Fills the shared state-B panel, which UNPAID uses with fixed texts and BANNED uses with the
     * banned* fields.
     */
    private fun applyStateBContent(iconRes: Int, title: String, subtitle: String) {
        ivStateBIcon.setImageResource(iconRes)
        tvStateBTitle.text = title
        tvStateBSubtitle.text = subtitle
    }

    private lateinit var ivAddUser: ImageView
    private lateinit var ivSendTargetLock: ImageView
    private lateinit var llSendTargetEmpty: LinearLayout
    private lateinit var llSendTargetSelected: LinearLayout
    private lateinit var llSendTargetLocked: LinearLayout
    private lateinit var tvSendTargetSubtitle: TextView
    private lateinit var tvSendTargetLockedSub: TextView
    private lateinit var btnSelectMember: LinearLayout
    private lateinit var tvSelectMemberText: TextView

    private lateinit var btnResendSelect: LinearLayout
    private lateinit var tvSelectedCount: TextView
    private lateinit var tvCountPrefix: TextView
    private lateinit var tvFilterSummary: TextView
    private lateinit var flMemberNames: FlexboxLayout
    private lateinit var tvSendTargetTitle: TextView

    /**
     * 0 means nothing selected, 1 a filter selection and 2 a manual list; only onActivityResult
     * changes it.
     */
    private var selectedType: Int = 0
    private var selectedFilter: SMSVipFilter? = null
    /**
     * Kept as a string from the picker; for type 2 it is derived from the list size.
     */
    private var selectedCount: String? = null
    private var selectedList: List<VipInfoResponse>? = null
    private var selectedItemNames: List<String>? = null

    /**
     * Null means the filter preview has not arrived, so no name pills are drawn; a failed preview
     * sets it to an empty list.
     */
    private var fetchedVipList: List<WxMassVipInfo>? = null
    /**
     * True while a type-1 preview fetch is outstanding; onVipListFetched and onVipListFetchFailed
     * use it to tell preview replies from send replies.
     */
    private var isFetchingVipForDisplay = false

    private lateinit var ivContentLock: ImageView
    private lateinit var llContentPermission: LinearLayout
    private lateinit var llContentLocked: LinearLayout
    private lateinit var tvContentLockedSub: TextView
    private lateinit var etContent: EditText
    private lateinit var tvContentCount: TextView
    private lateinit var tvContentRule: TextView
    private lateinit var tvContentShopHint: TextView
    private lateinit var tvOverlayLockedSub: TextView
    private lateinit var btnSend: TextView

    /**
     * Holds the message text between the confirm tap and the filter fetch reply that performs the
     * send; each reply or failure clears it.
     */
    private var pendingSendContent: String? = null

    override fun initData() {}

    override fun onClick(v: View) {}

    /**
     * The activity is passed twice, once as the context and once as the contract view.
     */
    override fun createPresenter() {
        mPresenter = WxMassSendPresenter(this, this)
    }

    override fun getContentView(): Int = R.layout.activity_wx_mass_send

    /**
     * Views must be bound before setTopState at the end, because it writes to them; getStatus is
     * called last so its callback finds every view ready.
     */
    override fun initView() {
        window.statusBarColor = Color.WHITE

        titleBar = findViewById(R.id.title_bar)
        llStateA = findViewById(R.id.ll_state_a)
        llStateB = findViewById(R.id.ll_state_b)
        llStateC = findViewById(R.id.ll_state_c)
        llStateBOverlay = findViewById(R.id.ll_state_b_overlay)
        tvStateAContent = findViewById(R.id.tv_state_a_content)
        tvStateCNum = findViewById(R.id.tv_state_c_num)
        tvStateCTotal = findViewById(R.id.tv_state_c_total)
        tvStateCDiff = findViewById(R.id.tv_state_c_diff)
        tvStateCHint = findViewById(R.id.tv_state_c_hint)
        btnInvite = findViewById(R.id.btn_invite)
        tvStateCBottom = findViewById(R.id.tv_state_c_bottom)
        circleProgress = findViewById(R.id.circle_progress)

        ivStateBIcon = findViewById(R.id.iv_state_b_icon)
        tvStateBTitle = findViewById(R.id.tv_state_b_title)
        tvStateBSubtitle = findViewById(R.id.tv_state_b_subtitle)

        ivAddUser = findViewById(R.id.iv_add_user)
        ivSendTargetLock = findViewById(R.id.iv_send_target_lock)
        llSendTargetEmpty = findViewById(R.id.ll_send_target_content_empty)
        llSendTargetSelected = findViewById(R.id.ll_send_target_content_selected)
        llSendTargetLocked = findViewById(R.id.ll_send_target_locked)
        tvSendTargetSubtitle = findViewById(R.id.tv_send_target_subtitle)
        tvSendTargetLockedSub = findViewById(R.id.tv_send_target_locked_sub)
        btnSelectMember = findViewById(R.id.btn_select_member)
        // Relies on the button layout keeping its label as the second child; any other child order
        // makes this cast fail.
        tvSelectMemberText = btnSelectMember.getChildAt(1) as TextView

        btnResendSelect = findViewById(R.id.btn_resend_select)
        tvSelectedCount = findViewById(R.id.tv_selected_count)
        tvCountPrefix = findViewById(R.id.tv_count_prefix)
        tvFilterSummary = findViewById(R.id.tv_filter_summary)
        flMemberNames = findViewById(R.id.fl_member_names)
        tvSendTargetTitle = findViewById(R.id.tv_send_target_title)

        // Request code 10203 is shared with btnSelectMember and matched in onActivityResult, so
        // both buttons feed the same result handling.
        btnResendSelect.setOnClickListener {
            startActivityForResult(SelectWxMemberActivity.createIntent(this), 10203)
        }

        ivContentLock = findViewById(R.id.iv_content_lock)
        llContentPermission = findViewById(R.id.ll_content_permission)
        llContentLocked = findViewById(R.id.ll_content_locked)
        tvContentLockedSub = findViewById(R.id.tv_content_locked_sub)
        etContent = findViewById(R.id.et_content)
        tvContentCount = findViewById(R.id.tv_content_count)
        tvContentRule = findViewById(R.id.tv_content_rule)
        tvContentShopHint = findViewById(R.id.tv_content_shop_hint)
        tvOverlayLockedSub = findViewById(R.id.tv_overlay_locked_sub)
        btnSend = findViewById(R.id.btn_send)

        // The store name comes from the base class's sp and is only shown as a hint; it is not
        // added to the content here.
        val storeName = sp.storeName
        tvContentShopHint.text = "发送时将自动带上「${storeName}」门店名称"

        titleBar.setTitle("微信免费群发")
        titleBar.setLeftClickListener { finish() }
        titleBar.setRightText("群发记录")
        titleBar.setRightTextColor(resources.getColor(R.color.orange))
        titleBar.setRightClickListener { WxMassSendHistoryActivity.startActivity(this) }

        // Opens the QR code screen with the image path stored in shared preferences.
        btnInvite.setOnClickListener { NewQrCodeActivity.startActivity(this, SharedPreferencesUtil(this).getQRCodeImg()) }

        btnSelectMember.setOnClickListener {
            startActivityForResult(SelectWxMemberActivity.createIntent(this), 10203)
        }
        // Only shows a toast; no member is added.
        ivAddUser.setOnClickListener {
            ToastUtils.show("添加用户", this)
        }

        // Checks each inserted chunk, whether typed or pasted. Returning "" drops the whole chunk,
        // and returning null keeps it unchanged.
        val emojiFilter = InputFilter { source, start, end, _, _, _ ->
            if (StringUtil.containsEmoji(source.subSequence(start, end).toString())) {
                ToastUtils.show("群发内容不支持输入Emoji表情", this)
                ""
            } else {
                null
            }
        }
        // Assigning the array replaces any filters set earlier, so no length cap is enforced while
        // typing; the 300 limit is checked only on send.
        etContent.filters = arrayOf(emojiFilter)
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Updates the counter after every edit and turns it red once the length is over 300;
            // whitespace is counted.
            override fun afterTextChanged(s: Editable?) {
                val len = s?.length ?: 0
                tvContentCount.text = "$len/300"
                tvContentCount.setTextColor(
                    if (len > 300) Color.RED else ContextCompat.getColor(this@WxMassSendActivity, R.color.gray)
                )
            }
        })

        // Checks run in a fixed order: permission, selection type, a positive count, non-empty
        // content, then length. The first failure toasts and stops.
        btnSend.setOnClickListener {
            if (!hasPermission) {
                ToastUtils.show(
                    if (currentTopState == TopState.BANNED) bannedText else "请开通服务后使用",
                    this
                )
                return@setOnClickListener
            }
            if (selectedType == 0) {
                ToastUtils.show("请先选择会员", this)
                return@setOnClickListener
            }
            // A null or non-numeric count gives 0, so the next check then depends on the list size
            // alone.
            val countVal = selectedCount?.toIntOrNull() ?: 0
            if (countVal <= 0 && (selectedList?.size ?: 0) <= 0) {
                ToastUtils.show("请先选择至少一位会员", this)
                return@setOnClickListener
            }
            // Emptiness is tested on the trimmed text, but the length check below uses the
            // untrimmed text, so trailing spaces count toward 300.
            val content = etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.show("请输入群发内容", this)
                return@setOnClickListener
            }
            if (etContent.text.toString().length > 300) {
                ToastUtils.show("群发内容不能超过300字", this)
                return@setOnClickListener
            }
            // For type 1 the list is null, so the filter count is used; for type 2 both values
            // equal the list size.
            val sendCount = maxOf(countVal, selectedList?.size ?: 0)
            showSendConfirmDialog(sendCount, content)
        }

        // Starts locked until the status arrives; if getStatus fails, the screen stays in this
        // state.
        setTopState(TopState.INACTIVE)
        mPresenter.getStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10203 && resultCode == RESULT_OK) {
            // A missing or unparsable result returns early, without refreshing the UI.
            val result = SelectWxMemberActivity.parseResult(data) ?: return
            when (result.type) {
                // Filter mode clears any manual list and any earlier preview, then starts a
                // preview fetch whose reply fills the name pills.
                1 -> {
                    selectedType = 1
                    selectedFilter = result.filter
                    selectedCount = result.count
                    selectedList = null
                    selectedItemNames = result.itemNames
                    fetchedVipList = null
                    isFetchingVipForDisplay = true
                    // The fetch is started only when a filter is present.
                    result.filter?.let { mPresenter?.fetchVipListByFilter(it) }
                }
                // Manual mode keeps the picked list as is; fetchedVipList is not read for type 2.
                2 -> {
                    selectedType = 2
                    selectedFilter = null
                    selectedCount = (result.list?.size ?: 0).toString()
                    selectedList = result.list
                    selectedItemNames = null
                }
            }
            refreshSendTargetUI()
        }
    }

    /**
     * When permission is missing, the panel visibility set by setPermissionState is left alone,
     * but the texts below are still filled so they are ready once the screen unlocks.
     */
    private fun refreshSendTargetUI() {
        if (hasPermission) {
            if (selectedType == 0) {
                llSendTargetEmpty.visibility = View.VISIBLE
                llSendTargetSelected.visibility = View.GONE
                tvSendTargetTitle.text = "还没有选择会员"
                tvSelectMemberText.text = "选择会员"
                return
            }

            llSendTargetEmpty.visibility = View.GONE
            llSendTargetSelected.visibility = View.VISIBLE
        }

        when (selectedType) {
            1 -> {
                val count = selectedCount ?: "0"
                tvSelectedCount.text = count
                // At most five pills are drawn, so counts above five use the "等 共" prefix; "12"
                // gives "等 共" and "3" gives "共".
                tvCountPrefix.text = if ((count.toIntOrNull() ?: 0) <= 5) "共" else "等 共"

                val vips = fetchedVipList
                if (vips != null) {
                    // Shows up to five names from the resolved members, using "会员" for a null
                    // name.
                    val names = vips.take(5).map { it.acctName ?: "会员" }
                    renderMemberNamePills(names)
                    flMemberNames.visibility = if (vips.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    // No preview has arrived yet, so any old pills are removed and the row is
                    // hidden.
                    flMemberNames.removeAllViews()
                    flMemberNames.visibility = View.GONE
                }

                tvFilterSummary.text = buildConditionSummary(selectedFilter, selectedItemNames)
            }
            2 -> {
                val selectedVips = selectedList ?: emptyList()
                val count = selectedVips.size
                tvSelectedCount.text = "$count"
                tvCountPrefix.text = if (count <= 5) "共" else "等 共"
                val names = selectedVips.take(5).map { it.custName ?: "会员" }
                renderMemberNamePills(names)
                flMemberNames.visibility = if (selectedVips.isEmpty()) View.GONE else View.VISIBLE
                tvFilterSummary.text = "手动筛选"
            }
        }
    }

    /**
     * Pads are converted from dp to pixels by rounding. At density 3, 8dp gives
     * (24+0.5).toInt()=24 and 4dp gives 12; the right and bottom margins reuse the horizontal pad.
     */
    private fun renderMemberNamePills(names: List<String>) {
        flMemberNames.removeAllViews()
        if (names.isEmpty()) return
        val d = resources.displayMetrics.density
        val padH = (8 * d + 0.5f).toInt()
        val padV = (4 * d + 0.5f).toInt()
        names.forEach { name ->
            val tv = TextView(this).apply {
                text = name
                setTextColor(Color.parseColor("#595959"))
                textSize = 13f
                setBackgroundResource(R.drawable.bg_member_name_pill_gray)
                gravity = Gravity.CENTER
                setPadding(padH, padV, padH, padV)
                val lp = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, padH, padH)
                    flexGrow = 0f
                }
                layoutParams = lp
            }
            flMemberNames.addView(tv)
        }
    }

    /**
     * Builds the filter description from the parts set in the filter, joined with " · ". For
     * example, notConsumeDays=30 with integralBegin=100 gives "30天未消费 · 积分100以上". A null filter,
     * or a filter with no parts, gives "全部会员".
     */
    private fun buildConditionSummary(filter: SMSVipFilter?, itemNames: List<String>?): String {
        filter ?: return "全部会员"
        val parts = mutableListOf<String>()
        // notConsumeDays wins when both day fields are set, so only one consume condition is
        // shown.
        when {
            filter.notConsumeDays != null -> parts.add("${filter.notConsumeDays}天未消费")
            filter.recentConsumeDays != null -> parts.add("${filter.recentConsumeDays}天有消费")
        }
        val iBegin = filter.integralBegin
        val iEnd = filter.integralEnd
        if (iBegin != null || iEnd != null) {
            parts.add(
                when {
                    // A range of 0 to 0 reads as "no points"; a single bound reads as "above" or
                    // "below".
                    iBegin != null && iEnd != null -> if (iBegin == 0 && iEnd == 0) "无积分" else "积分${iBegin}-$iEnd"
                    iBegin != null -> "积分${iBegin}以上"
                    else -> "积分${iEnd}以下"
                }
            )
        }
        val bd = filter.birthdayBegin
        val be = filter.birthdayEnd
        if (!bd.isNullOrBlank() || !be.isNullOrBlank()) {
            // Equal non-blank dates are shown as one date; otherwise a missing end shows as empty
            // text around the dash.
            parts.add(if (bd == be && !bd.isNullOrBlank()) "生日${bd}" else "生日${bd ?: ""}-${be ?: ""}")
        }
        val lb = filter.leftAmountBegin
        val le = filter.leftAmountEnd
        if (lb != null || le != null) {
            parts.add(when {
                lb != null && le != null -> "余额${lb}-${le}元"
                lb != null -> "余额${lb}元以上"
                else -> "余额${le}元以下"
            })
        }
        val itemIds = filter.itemIdList
        if (!itemIds.isNullOrEmpty()) {
            // Blank names are dropped; if none are left, only the item count is shown, e.g.
            // "共3张卡项目".
            val names = (itemNames ?: emptyList()).filter { it.isNotBlank() }
            parts.add(
                if (names.isNotEmpty()) names.joinToString("、") else "共${itemIds.size}张卡项目"
            )
        }
        return if (parts.isNotEmpty()) parts.joinToString(" · ") else "全部会员"
    }

    /**
     * A null response leaves the current state as it is. The state is chosen by the first matching
     * check: global switch off, then store disabled, then unpaid, then below threshold. A paused
     * global switch therefore shows the pause texts even when the store is also disabled.
     */
    override fun onStatusLoaded(data: WxMassStatusResponse?) {
        data ?: return
        val newState = when {
            !data.globalSwitchOn -> {
                bannedText = "群发功能暂停中"
                bannedIconRes = R.mipmap.ic_worry
                bannedTitle = "该功能暂停中"
                bannedSubtitle = "当前系统正在进行维护升级,群发功能暂时无法使用"
                TopState.BANNED
            }
            data.storeDisabled -> {
                bannedText = "门店群发功能已被禁用"
                bannedIconRes = R.mipmap.ic_worry
                bannedTitle = "门店群发功能已被禁用"
                bannedSubtitle = "因该门店存在违规发送行为,群发功能已限制使用,如有疑问,请联系客服"
                TopState.BANNED
            }
            !data.paid -> TopState.UNPAID
            !data.thresholdMet -> TopState.INACTIVE
            else -> TopState.ACTIVATED
        }

        // setTopState must run first, because the INACTIVE branch below overwrites the locked
        // subtitles that setPermissionState writes.
        setTopState(newState)

        if (newState == TopState.ACTIVATED) {
            updateStateA(data.boundMemberCount, data.unboundMemberCount, data.quotaRemain, data.quotaTier)
            updateSendTargetSubtitle(data.boundMemberCount)
            updateContentRule(data.boundMemberCount, data.quotaTier, data.todaySubmitLimit)
        }

        // BANNED fills the same texts as ACTIVATED, although panel A stays hidden in that state.
        if (newState == TopState.BANNED) {
            updateStateA(data.boundMemberCount, data.unboundMemberCount, data.quotaRemain, data.quotaTier)
            updateSendTargetSubtitle(data.boundMemberCount)
            updateContentRule(data.boundMemberCount, data.quotaTier, data.todaySubmitLimit)
        }

        if (newState == TopState.INACTIVE) {
            // The bind threshold is fixed at 20 here rather than read from the response.
            val total = 20
            updateStateC(data.boundMemberCount, total)
            updateSendTargetSubtitle(data.boundMemberCount)
            tvSendTargetLockedSub.text = "达到 $total 人绑定后,即可选择会员"
            tvContentLockedSub.text = "达到 $total 人绑定后,即可选择会员"
            tvOverlayLockedSub.text = "达到 $total 人绑定后,即可选择会员"
        }
    }

    override fun onStatusLoadFailed(msg: String?) {
        ToastUtils.show(msg ?: "状态查询失败", this)
    }

    /**
     * The overlay is shown in every state except ACTIVATED, and only ACTIVATED grants permission
     * and enables the send button.
     */
    private fun setTopState(state: TopState) {
        currentTopState = state
        when (state) {
            TopState.ACTIVATED -> {
                llStateA.visibility = View.VISIBLE
                llStateB.visibility = View.GONE
                llStateC.visibility = View.GONE
                llStateBOverlay.visibility = View.GONE

                setPermissionState(hasPermission = true, isBannedOrUnpaidOrInactive = false)

                btnSend.isEnabled = true
                btnSend.setBackgroundResource(R.drawable.bg_f89662_f94945_border_20)
            }
            TopState.UNPAID -> {
                llStateA.visibility = View.GONE
                applyStateBContent(
                    R.mipmap.ic_wechat_lock,
                    "您的账号处于未付费状态",
                    "微信群发功能暂不可用,如需使用,请联系您的销售经理开通服务。"
                )
                llStateB.visibility = View.VISIBLE
                llStateC.visibility = View.GONE
                llStateBOverlay.visibility = View.VISIBLE

                setPermissionState(hasPermission = false, isBannedOrUnpaidOrInactive = false)
                btnSend.isEnabled = false
                btnSend.setBackgroundResource(R.drawable.bg_btn_send_disabled)
            }
            TopState.INACTIVE -> {
                llStateA.visibility = View.GONE
                llStateB.visibility = View.GONE
                llStateC.visibility = View.VISIBLE
                llStateBOverlay.visibility = View.VISIBLE

                setPermissionState(hasPermission = false, isBannedOrUnpaidOrInactive = false)
                btnSend.isEnabled = false
                btnSend.setBackgroundResource(R.drawable.bg_btn_send_disabled)
            }
            TopState.BANNED -> {
                // Uses the banned* fields, so the texts come from the latest onStatusLoaded;
                // before any status they are the field defaults.
                applyStateBContent(bannedIconRes, bannedTitle, bannedSubtitle)
                llStateA.visibility = View.GONE
                llStateB.visibility = View.VISIBLE
                llStateC.visibility = View.GONE
                llStateBOverlay.visibility = View.VISIBLE

                setPermissionState(hasPermission = false, isBannedOrUnpaidOrInactive = true, bannedMsg = bannedText)
                btnSend.isEnabled = false
                btnSend.setBackgroundResource(R.drawable.bg_btn_send_disabled)
            }
        }
    }

    /**
     * The parameter shadows the field, so this. is required to store it. UNPAID and INACTIVE pass
     * false, so they get the "open the service" texts instead of bannedMsg.
     */
    private fun setPermissionState(hasPermission: Boolean, isBannedOrUnpaidOrInactive: Boolean, bannedMsg: String = "门店群发功能已被禁用") {
        this.hasPermission = hasPermission
        val lockedSub = if (isBannedOrUnpaidOrInactive) bannedMsg else "开通服务后即可使用"
        val overlaySub = if (isBannedOrUnpaidOrInactive) bannedMsg else "开通服务后即可选择会员"

        tvSendTargetLockedSub.text = lockedSub
        tvContentLockedSub.text = lockedSub
        tvOverlayLockedSub.text = overlaySub

        if (hasPermission) {
            ivAddUser.visibility = View.VISIBLE
            ivSendTargetLock.visibility = View.GONE
            // With permission, the empty or selected panel follows selectedType, matching what
            // refreshSendTargetUI would show.
            if (selectedType == 0) {
                llSendTargetEmpty.visibility = View.VISIBLE
                llSendTargetSelected.visibility = View.GONE
            } else {
                llSendTargetEmpty.visibility = View.GONE
                llSendTargetSelected.visibility = View.VISIBLE
            }
            llSendTargetLocked.visibility = View.GONE
        } else {
            ivAddUser.visibility = View.GONE
            ivSendTargetLock.visibility = View.VISIBLE
            llSendTargetEmpty.visibility = View.GONE
            llSendTargetSelected.visibility = View.GONE
            llSendTargetLocked.visibility = View.VISIBLE
        }

        if (hasPermission) {
            ivContentLock.visibility = View.GONE
            llContentPermission.visibility = View.VISIBLE
            llContentLocked.visibility = View.GONE
        } else {
            ivContentLock.visibility = View.VISIBLE
            llContentPermission.visibility = View.GONE
            llContentLocked.visibility = View.VISIBLE
        }
    }

    /**
     * Colours the text between the brackets. For bound=12 the text is "当前已有(12 人)绑定微信"; "(" sits
     * at 4 and ")" at 9, so the span 5..9 covers "12 人".
     */
    fun updateSendTargetSubtitle(bound: Int) {
        val baseStr = "当前已有($bound 人)绑定微信"
        val spannable = SpannableString(baseStr)
        val orangeStart = baseStr.indexOf("(") + 1
        val orangeEnd = baseStr.indexOf(")")
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.color_F26B24)),
            orangeStart, orangeEnd,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvSendTargetSubtitle.text = spannable
    }

    /**
     * The popup can be dismissed with back or an outside touch, and then nothing is sent.
     */
    private fun showSendConfirmDialog(count: Int, content: String) {
        val builder = XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
        val popupView = WxSendConfirmPopupView(this, count, content)
        popupView.setOnConfirmListener {
            when (selectedType) {
                1 -> {
                    pendingSendContent = content
                    // Switches the pending filter fetch to send mode. Its reply in
                    // onVipListFetched then sends pendingSendContent to the returned members
                    // instead of refreshing the preview.
                    // A preview fetch still in flight is reused, so only one reply carries the send.
                    val previewPending = isFetchingVipForDisplay
                    isFetchingVipForDisplay = false
                    // Without a held filter nothing is fetched, and pendingSendContent stays set
                    // until a later fetch reply arrives.
                    if (!previewPending) selectedFilter?.let { mPresenter?.fetchVipListByFilter(it) }
                }
                2 -> {
                    // Manual mode sends right away, with each acctId converted by toLong.
                    val ids = selectedList?.map { it.acctId.toLong() } ?: emptyList()
                    mPresenter?.sendWxMessage(ids, content)
                }
            }
        }
        builder.asCustom(popupView).show()
    }

    /**
     * A preview reply only stores the list and redraws. Any other reply is treated as a send: it
     * takes pendingSendContent, clears it, and sends to the returned ids, or reports failure when
     * the list is empty.
     */
    override fun onVipListFetched(vipList: List<WxMassVipInfo>) {
        if (isFetchingVipForDisplay) {
            isFetchingVipForDisplay = false
            fetchedVipList = vipList
            refreshSendTargetUI()
        } else {
            val memberIds = vipList.map { it.acctId }
            val content = pendingSendContent
            pendingSendContent = null
            if (memberIds.isEmpty()) {
                onSendFailed("所选会员均未绑定微信，请重新选择")
                return
            }
            // The content may be null here if no confirm set it before this reply arrived.
            mPresenter?.sendWxMessage(memberIds, content)
        }
    }

    /**
     * A failed preview is shown as an empty list, which hides the pills; a failed send-mode fetch
     * drops the pending text and shows the message.
     */
    override fun onVipListFetchFailed(msg: String?) {
        if (isFetchingVipForDisplay) {
            isFetchingVipForDisplay = false
            fetchedVipList = emptyList()
            refreshSendTargetUI()
        } else {
            pendingSendContent = null
            ToastUtils.show(msg ?: "获取会员列表失败", this)
        }
    }

    /**
     * The screen keeps its selection and text after success; only a toast points to the history.
     */
    override fun onSendSuccess() {
        ToastUtils.show("发送成功,可点击右上角群发记录查看", this)
    }

    override fun onSendFailed(msg: String?) {
        ToastUtils.show(msg ?: "群发失败", this)
    }

    companion object {
        /**
         * Starts the screen with no extras; all state comes from the status request made in
         * initView.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, WxMassSendActivity::class.java)
            context.startActivity(intent)
        }
    }
}
