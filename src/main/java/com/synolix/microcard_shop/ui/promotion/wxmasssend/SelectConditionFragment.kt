/*
 * Collects member filter conditions into private fields: not-consumed days, recent-consume days,
 * integral range, birthday range, balance range and selected item ids. Input comes from preset
 * pills, typed fields and a date picker. Every change goes through refreshCountDelayed, which
 * posts a 300 ms debounced task; that task builds an SMSVipFilter and passes it to the host
 * SelectWxMemberActivity. The host returns the count through onFilterCountSuccess and the item
 * lists through onProjectLoaded, which rebuilds the item pill groups. refreshQueued and
 * awaitingCounts track requests still in flight so the complete button only finishes against the
 * latest filter. initView must run before anything else, because every helper reads views from the
 * lateinit rootView.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.dorralor.common.base.BasePresenterImpl
import com.dorralor.common.base.BaseView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.BasePresenter
import com.synolix.microcard_shop.base.WicardBaseFragment
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.bean.request.SMSVipFilter
import com.dorralor.common.utils.ToastUtils
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 选择条件 Tab Fragment
 *
 * 每次条件变更后调用 [SelectWxMemberActivity.requestFilterCount] 刷新人数。
 */
class SelectConditionFragment : WicardBaseFragment<SelectConditionFragment.NothingPresenter>() {

    /**
     * Empty view contract that gives the base fragment's presenter type something to bind to; it
     * declares no methods of its own.
     */
    interface NothingView : BaseView
    /**
     * Built with null for both BasePresenterImpl arguments and does no work; counts are fetched
     * through the host activity instead, and destory only detaches the view.
     */
    class NothingPresenter : BasePresenterImpl<NothingView>(null, null), BasePresenter {
        override fun destory() { detachView() }
    }

    // ─── 筛选状态 ───────────────────────────────
    /** 未消费天数阈值，null = 未筛选 */
    private var notConsumeDays: Int? = null
    /** 近 n 天消费阈值 */
    private var consumeDays: Int? = null
    /** 积分起始 */
    private var integralMin: Int? = null
    /** 积分结束，null 表示无上限 */
    private var integralMax: Int? = null
    /** 生日范围起 */
    private var birthdayBegin: String? = null
    /** 生日范围止 */
    private var birthdayEnd: String? = null
    /** 余额起 */
    private var balanceMin: Long? = null
    /** 余额止，null 表示无上限 */
    private var balanceMax: Long? = null

    /**
     * Item ids in string form ("${getItemId()}"), shared by all four item pill groups; it outlives
     * group rebuilds, so recreated pills keep their selection.
     */
    private val selectedItemIds = mutableSetOf<String>()

    /**
     * Count text from the last host result, "0" until one arrives; readers parse it with
     * toIntOrNull and treat non-numeric text as 0.
     */
    private var lastCount: String = "0"
    /**
     * Filter sent by the last doRefreshCount; the complete button falls back to a fresh
     * buildFilter only while this is still null.
     */
    private var lastRequest: SMSVipFilter? = null
    /** True while a debounced count request is waiting to be sent. */
    private var refreshQueued = false
    /** Count requests sent to the host whose result has not arrived yet. */
    private var awaitingCounts = 0

    /**
     * Filled only by onProjectLoaded, grouped by item type; read only when mapping selected ids
     * back to names.
     */
    private var storedValueList: List<AddProjectRequest> = emptyList()
    private var countingList: List<AddProjectRequest> = emptyList()
    private var packageList: List<AddProjectRequest> = emptyList()
    private var timeLimitList: List<AddProjectRequest> = emptyList()

    /**
     * Set first thing in initView; it is also the view whose message queue carries the debounced
     * count task.
     */
    private lateinit var rootView: View

    override fun getLayoutId(): Int = R.layout.fragment_select_condition
    override fun createPresenter() { mPresenter = NothingPresenter() }
    override fun initData() {}
    override fun onClick(view: View?) {}

    override fun initView(root: View) {
        rootView = root
        setupPills()
        setupInputWatchers()
        setupBirthdayPickers()
        setupBottomBar()
        // Schedules the first count while every filter field is still null, so label and button
        // show the unfiltered result after 300 ms.
        refreshCountDelayed()
    }

    // ─── Pills ────────────────────────────────────────────────────
    private fun setupPills() {
        // 未消费天数
        listOf(
            R.id.pill_not_consume_30  to 30,
            R.id.pill_not_consume_60  to 60,
            R.id.pill_not_consume_90  to 90,
            R.id.pill_not_consume_365 to 365
        ).forEach { (id, days) ->
            rootView.findViewById<TextView>(id).setOnClickListener { v ->
                if (v.isSelected) {
                    // Tapping the selected preset again deselects it; the clear also empties the
                    // custom field and nulls notConsumeDays.
                    clearNotConsumePresets()
                } else {
                    clearNotConsumePresets()
                    // Not-consumed and recent-consume are mutually exclusive, so choosing one
                    // clears the other group's pills, custom text and value. A watcher fired by
                    // clearing the text runs before the new value is assigned below, so it cannot
                    // null that value.
                    clearConsumePresets()
                    notConsumeDays = days
                    v.isSelected = true
                    updateCustomPillBg(v)
                }
                // Each tap only reschedules the debounce, so rapid taps send one request.
                refreshCountDelayed()
            }
        }
        // 近 n 天消费
        listOf(
            R.id.pill_consume_30  to 30,
            R.id.pill_consume_60  to 60,
            R.id.pill_consume_90  to 90,
            R.id.pill_consume_365 to 365
        ).forEach { (id, days) ->
            rootView.findViewById<TextView>(id).setOnClickListener { v ->
                if (v.isSelected) {
                    // Mirror of the not-consumed group: deselecting clears pills, custom text and
                    // consumeDays.
                    clearConsumePresets()
                } else {
                    clearConsumePresets()
                    // Clears the opposite group so only one of the two day filters is ever set by
                    // a preset tap.
                    clearNotConsumePresets()
                    consumeDays = days
                    v.isSelected = true
                    updateCustomPillBg(v)
                }
                refreshCountDelayed()
            }
        }
        // 积分区间
        listOf(
            R.id.pill_point_none      to (0 to 0),
            R.id.pill_point_1_2000    to (1 to 2000),
            R.id.pill_point_2000_5000 to (2000 to 5000),
            R.id.pill_point_5000_up   to (5000 to Int.MAX_VALUE)
        ).forEach { (id, rng) ->
            rootView.findViewById<TextView>(id).setOnClickListener { v ->
                if (v.isSelected) {
                    // Deselecting nulls both integral bounds but leaves the typed integral fields
                    // untouched.
                    clearPointPresets()
                } else {
                    clearPointPresets()
                    // The "none" pill (0 to 0) filters on exactly zero points. Int.MAX_VALUE marks
                    // an open upper bound and becomes null, so "5000 up" gives 5000..null. A
                    // middle pill such as 2000_5000 keeps both numbers.
                    if (rng.first == 0 && rng.second == 0) {
                        integralMin = 0; integralMax = 0
                    } else if (rng.second == Int.MAX_VALUE) {
                        integralMin = rng.first; integralMax = null
                    } else {
                        integralMin = rng.first; integralMax = rng.second
                    }
                    v.isSelected = true
                    updateCustomPillBg(v)
                    // The pill is marked selected before these clears. Each clear fires the range
                    // listener, and parseRangeEditTexts leaves the integral values alone only
                    // while a preset is selected and both fields are empty.
                    rootView.findViewById<EditText>(R.id.et_point_min).text.clear()
                    rootView.findViewById<EditText>(R.id.et_point_max).text.clear()
                }
                refreshCountDelayed()
            }
        }
        // 生日
        listOf(
            R.id.pill_birth_today to "today",
            R.id.pill_birth_3     to "next3",
            R.id.pill_birth_7     to "next7"
        ).forEach { (id, type) ->
            rootView.findViewById<TextView>(id).setOnClickListener { v ->
                val wasSelected = v.isSelected
                if (wasSelected) {
                    // Deselecting also drops any picked dates and restores the placeholder label;
                    // showBirthdayPicker compares the label against that text to decide whether to
                    // preselect a date.
                    clearBirthdayPreset(); birthdayBegin = null; birthdayEnd = null
                    rootView.findViewById<TextView>(R.id.tv_birth_start).text = "自定义时间"
                    rootView.findViewById<TextView>(R.id.tv_birth_end).text   = "自定义时间"
                } else {
                    clearBirthdayPreset()
                    // The range comes from calcBirthRange as MM-dd strings and is written both to
                    // the fields and to the two date labels.
                    val (s, e) = calcBirthRange(type)
                    birthdayBegin = s; birthdayEnd = e
                    rootView.findViewById<TextView>(R.id.tv_birth_start).text = s
                    rootView.findViewById<TextView>(R.id.tv_birth_end).text   = e
                    v.isSelected = true
                    updateCustomPillBg(v)
                }
                refreshCountDelayed()
            }
        }
        // 余额
        listOf(
            R.id.pill_balance_0_500    to (0L to 500L),
            R.id.pill_balance_500_2000 to (500L to 2000L),
            R.id.pill_balance_2000_5000 to (2000L to 5000L),
            R.id.pill_balance_5000_up  to (5000L to Long.MAX_VALUE)
        ).forEach { (id, rng) ->
            rootView.findViewById<TextView>(id).setOnClickListener { v ->
                if (v.isSelected) {
                    // Deselecting hides the custom balance row and empties its fields, leaving
                    // both balance bounds null.
                    clearBalancePresets(); hideBalanceCustomInput()
                } else {
                    clearBalancePresets()
                    balanceMin = rng.first
                    // Long.MAX_VALUE marks the open-ended "5000 up" pill, sent as a null upper
                    // bound; for example, 500_2000 sends 500..2000.
                    balanceMax = if (rng.second == Long.MAX_VALUE) null else rng.second
                    v.isSelected = true
                    updateCustomPillBg(v)
                    // The hide sets the row GONE before clearing the fields. When the range
                    // listener fires, parseRangeEditTexts then skips the balance branch and the
                    // preset's values survive.
                    hideBalanceCustomInput()
                }
                refreshCountDelayed()
            }
        }
        // 余额自定义
        rootView.findViewById<TextView>(R.id.pill_balance_custom).setOnClickListener { v ->
            if (v.isSelected) {
                clearBalancePresets(); hideBalanceCustomInput()
            } else {
                // The clear also deselects the custom pill, which is re-selected just below.
                clearBalancePresets()
                v.isSelected = true
                updateCustomPillBg(v)
                showBalanceCustomInput()
                // Reads whatever the fields hold right now; empty fields give null for both
                // bounds, meaning no balance filter until the user types. Later typing is picked
                // up by the range listener because the row is now visible.
                val min = rootView.findViewById<EditText>(R.id.et_balance_min).text.toString().toLongOrNull()
                val max = rootView.findViewById<EditText>(R.id.et_balance_max).text.toString().toLongOrNull()
                balanceMin = min; balanceMax = max
            }
            refreshCountDelayed()
        }
    }

    // ─── 输入框监听 ────────────────────────────────────────────────
    private fun setupInputWatchers() {
        val etNotConsume = rootView.findViewById<EditText>(R.id.et_not_consume_custom)
        // Only a positive Int selects the custom value. Empty, zero, negative, non-numeric or
        // Int-overflowing text (for example "0" or "abc") drops the value, and only when one was
        // set.
        etNotConsume.addTextChangedListener(watcher { txt ->
            val v = txt.toIntOrNull()
            if (v != null && v > 0) {
                // keepText = true leaves the field alone; clearing it here would re-enter this
                // watcher and erase what is being typed.
                clearNotConsumePresets(true)
                notConsumeDays = v
                markCustomEditTextSelected(etNotConsume, true)
                // Typing a custom not-consumed value clears the recent-consume group, keeping the
                // two day filters exclusive.
                clearConsumePresets()
            } else if (notConsumeDays != null) {
                notConsumeDays = null
                markCustomEditTextSelected(etNotConsume, false)
            }
            refreshCountDelayed()
        })

        val etConsume = rootView.findViewById<EditText>(R.id.et_consume_custom)
        // Same rules as the not-consumed field, with the two groups swapped.
        etConsume.addTextChangedListener(watcher { txt ->
            val v = txt.toIntOrNull()
            if (v != null && v > 0) {
                clearConsumePresets(true)
                consumeDays = v
                markCustomEditTextSelected(etConsume, true)
                clearNotConsumePresets()
            } else if (consumeDays != null) {
                consumeDays = null
                markCustomEditTextSelected(etConsume, false)
            }
            refreshCountDelayed()
        })

        // One shared listener for all four range fields; any change reparses all of them rather
        // than only the edited field.
        val rangeListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                parseRangeEditTexts()
                refreshCountDelayed()
            }
        }
        listOf(R.id.et_point_min, R.id.et_point_max,
               R.id.et_balance_min, R.id.et_balance_max).forEach { id ->
            rootView.findViewById<EditText>(id).addTextChangedListener(rangeListener)
        }
    }

    /**
     * Reads the integral and balance fields into the filter state, leaving preset values alone in
     * the two cases checked below.
     */
    private fun parseRangeEditTexts() {
        val pointMinText = rootView.findViewById<EditText>(R.id.et_point_min).text.toString()
        val pointMaxText = rootView.findViewById<EditText>(R.id.et_point_max).text.toString()
        // Checks whether any integral preset pill is selected, which decides whether empty fields
        // may overwrite its values.
        val pointPresetSelected = listOf(R.id.pill_point_none, R.id.pill_point_1_2000,
            R.id.pill_point_2000_5000, R.id.pill_point_5000_up).any { rootView.findViewById<TextView>(it).isSelected }
        // Empty integral fields leave a selected integral preset in place.
        if (!pointPresetSelected || pointMinText.isNotEmpty() || pointMaxText.isNotEmpty()) {
            // One-sided input is allowed, for example min "100" with max "" gives 100..null; text
            // that is not an Int also becomes null.
            integralMin = pointMinText.toIntOrNull()
            integralMax = pointMaxText.toIntOrNull()
        }
        // Balance fields count only while the custom row is visible, so a hidden row cannot
        // override a balance preset.
        if (rootView.findViewById<View>(R.id.ll_balance_custom).visibility == View.VISIBLE) {
            balanceMin = rootView.findViewById<EditText>(R.id.et_balance_min).text.toString().toLongOrNull()
            balanceMax = rootView.findViewById<EditText>(R.id.et_balance_max).text.toString().toLongOrNull()
        }
    }

    // ─── 日期选择器 ────────────────────────────────
    private fun setupBirthdayPickers() {
        val tvStart = rootView.findViewById<TextView>(R.id.tv_birth_start)
        val tvEnd   = rootView.findViewById<TextView>(R.id.tv_birth_end)
        // Each label opens the picker for its own bound; isBegin decides which field the picked
        // date is written to.
        tvStart.setOnClickListener { showBirthdayPicker(tvStart, isBegin = true) }
        tvEnd.setOnClickListener   { showBirthdayPicker(tvEnd, isBegin = false) }
    }

    /** 生日选择入口：已选过日期时以当前值作为默认日期 */
    private fun showBirthdayPicker(target: TextView, isBegin: Boolean) {
        val placeholderText = "自定义时间"
        // Preselects the stored date only when the label shows a date and the stored value is
        // non-blank; otherwise the picker opens with a null default.
        val defaultBirthday = if (target.text != placeholderText) {
            val current = if (isBegin) birthdayBegin else birthdayEnd
            if (current.isNullOrBlank()) null else current
        } else null

        // In the picker callback, the picked date goes to the label and the matching bound, and
        // the birthday presets are cleared because the range is now custom. The other bound keeps
        // whatever it held before.
        XPopup.Builder(requireContext())
            .atView(rootView)
            .isRequestFocus(false)
            .asCustom(CustomDatePickerPopupView(
                context = requireContext(),
                selectDate = defaultBirthday,
                maxDateString = "2050-01-01",
                displayTypes = intArrayOf(1, 2),
                block = { date, _ ->
                    target.text = date
                    if (isBegin) birthdayBegin = date else birthdayEnd = date
                    clearBirthdayPreset()
                    refreshCountDelayed()
                }
            ))
            .show()
    }

    // ─── 底部按钮 ─────────────────────────────────────────────────
    private fun setupBottomBar() {
        rootView.findViewById<TextView>(R.id.btn_complete_condition).setOnClickListener {
            // The first guard uses the last received count, not the one a pending request may
            // bring.
            val count = lastCount.toIntOrNull() ?: 0
            if (count <= 0) {
                ToastUtils.show("当前条件下没有会员，请调整筛选条件", requireContext())
                return@setOnClickListener
            }
            // Without the expected host activity there is nowhere to deliver the result, so the
            // tap does nothing.
            val host = activity as? SelectWxMemberActivity ?: return@setOnClickListener
            // The count must belong to the latest filter before the condition is completed.
            if (refreshQueued || awaitingCounts > 0) return@setOnClickListener
            // lastRequest is the filter the shown count was computed for; buildFilter is used only
            // if no request was ever sent.
            host.finishWithCondition(lastRequest ?: buildFilter(), lastCount, getSelectedItemNames())
        }
    }

    // ─── 筛选人数刷新 ─────────────────────────────────────────────
    /** 延迟 300ms 防抖刷新人数，避免输入中间态请求 */
    private val refreshRunnable = Runnable { doRefreshCount() }

    /**
     * Removing the pending task before reposting means only the last change within 300 ms sends a
     * request; typing "120" quickly sends one request, not three. refreshQueued stays true from
     * scheduling until the task runs.
     */
    private fun refreshCountDelayed() {
        rootView.removeCallbacks(refreshRunnable)
        refreshQueued = true
        rootView.postDelayed(refreshRunnable, 300L)
    }

    private fun doRefreshCount() {
        // Cleared before the host check, so a fragment without the expected host does not keep the
        // complete button blocked.
        refreshQueued = false
        val host = activity as? SelectWxMemberActivity ?: return
        val filter = buildFilter()
        lastRequest = filter
        // Incremented before the call, so a result delivered during requestFilterCount still
        // balances it.
        awaitingCounts++
        host.requestFilterCount(filter)
    }

    /**
     * Copies every field as-is, nulls included.
     */
    private fun buildFilter(): SMSVipFilter {
        val f = SMSVipFilter()
        f.setNotConsumeDays(notConsumeDays)
        f.setRecentConsumeDays(consumeDays)
        f.setIntegralBegin(integralMin)
        f.setIntegralEnd(integralMax)
        f.setBirthdayBegin(birthdayBegin)
        f.setBirthdayEnd(birthdayEnd)
        f.setLeftAmountBegin(balanceMin)
        f.setLeftAmountEnd(balanceMax)
        // Set only when ids are selected, so an empty selection leaves itemIdList unset. ArrayList
        // copies the set, in insertion order, so later toggles do not alter a filter already sent.
        if (selectedItemIds.isNotEmpty()) f.setItemIdList(ArrayList(selectedItemIds))
        return f
    }

    /** 从已加载项目中提取选中项目名称（供完成映射使用） */
    private fun getSelectedItemNames(): List<String> {
        // Ids are matched in string form against all loaded lists; ids missing from them and blank
        // or null names are dropped, so the result can be shorter than the selection.
        if (selectedItemIds.isEmpty()) return emptyList()
        return (storedValueList + countingList + timeLimitList + packageList)
            .filter { "${it.getItemId()}" in selectedItemIds }
            .mapNotNull { it.getItemName()?.takeIf { name -> name.isNotBlank() } }
    }

    /** 接收父 Activity 传来的人数 */
    fun onFilterCountSuccess(count: String?) {
        // A null count is shown as "0".
        lastCount = count ?: "0"
        // Each result settles one outstanding request, floored at zero, so an extra result cannot
        // drive the counter negative.
        if (awaitingCounts > 0) awaitingCounts--
        val n = lastCount.toIntOrNull() ?: 0
        rootView.findViewById<TextView>(R.id.tv_cond_count).text = lastCount
        val btn = rootView.findViewById<TextView>(R.id.btn_complete_condition)
        // The button is enabled only for a positive numeric count; non-numeric text is still shown
        // in the label but disables the button.
        if (n > 0) {
            btn.isEnabled = true
            btn.setBackgroundResource(R.drawable.bg_f89662_f94945_border_20)
        } else {
            btn.isEnabled = false
            btn.setBackgroundResource(R.drawable.bg_btn_send_disabled)
        }
    }

    /** 接收父 Activity 转发的项目列表，按项目类型分组 */
    fun onProjectLoaded(data: List<AddProjectRequest>?) {
        // Null input is ignored, keeping the previous lists and pills.
        if (data == null) return
        // Items with type 0, 1, 4 or 3 go to the four groups; any other type appears in no group
        // and cannot be selected.
        storedValueList = data.filter { it.getItemType() == 0 }
        countingList    = data.filter { it.getItemType() == 1 }
        packageList     = data.filter { it.getItemType() == 4 }
        timeLimitList   = data.filter { it.getItemType() == 3 }

        // Rebuilding reads selectedItemIds, so a repeated load keeps earlier selections visible.
        buildPillGroup(rootView.findViewById(R.id.ll_stored_value), storedValueList)
        buildPillGroup(rootView.findViewById(R.id.ll_counting), countingList)
        buildPillGroup(rootView.findViewById(R.id.ll_package), packageList)
        buildPillGroup(rootView.findViewById(R.id.ll_time_limit), timeLimitList)
    }

    // ─── 项目 Pill 分组构建 ─────────
    private fun buildPillGroup(container: LinearLayout, dataList: List<AddProjectRequest>) {
        container.removeAllViews()
        // An empty group shows a placeholder text and returns before the orientation and rows are
        // set.
        if (dataList.isEmpty()) {
            // 空状态占位
            val tv = TextView(context).apply {
                text = "暂无可选项"
                setTextColor(resources.getColor(R.color.color_8C8C8C))
                textSize = 13f
            }
            container.addView(tv)
            return
        }

        container.orientation = LinearLayout.VERTICAL
        var row = newRowLinearLayout(0)
        container.addView(row)

        val idList = dataList.map { "${it.getItemId()}" }
        // The "全部" pill starts selected only when every id in this group is already selected.
        val allSelected = idList.all { it in selectedItemIds }

        // 本组项目 id -> pill view
        val itemPills = LinkedHashMap<String, TextView>()

        // "全部" pill
        val allPill = layoutInflater.inflate(R.layout.layout_select_pill, row, false) as TextView
        allPill.text = "全部"
        allPill.isSelected = allSelected
        updatePillStyle(allPill)
        allPill.setOnClickListener {
            // Toggles the ids of this group only; other groups' selections and their "全部" pills
            // are untouched.
            if (!allPill.isSelected) {
                idList.forEach { selectedItemIds.add(it) }
                allPill.isSelected = true
                itemPills.values.forEach { it.isSelected = true; updatePillStyle(it) }
            } else {
                idList.forEach { selectedItemIds.remove(it) }
                allPill.isSelected = false
                itemPills.values.forEach { it.isSelected = false; updatePillStyle(it) }
            }
            updatePillStyle(allPill)
            refreshCountDelayed()
        }
        row.addView(allPill)

        dataList.forEachIndexed { i, item ->
            if (i > 0 && (i + 1) % 3 == 0) {
                row = newRowLinearLayout(10)
                container.addView(row)
            }
            val pill = layoutInflater.inflate(R.layout.layout_select_pill, row, false) as TextView
            // Same string form as idList and selectedItemIds, so membership tests match.
            val entityId = "${item.getItemId()}"
            pill.text = item.getItemName()
            pill.isSelected = entityId in selectedItemIds
            // Each pill's listener captures its own group's id list and "全部" pill.
            pill.setOnClickListener { onPillToggled(entityId, pill, idList, allPill) }
            updatePillStyle(pill)
            itemPills[entityId] = pill
            row.addView(pill)
        }
    }

    private fun newRowLinearLayout(topMarginDp: Int): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The first row gets no margin; later rows get a 10 dp top margin.
                if (topMarginDp > 0) topMargin = dp(topMarginDp)
            }
        }
    }

    /**
     * Flips one item id and keeps the group's "全部" pill consistent with the selection.
     */
    private fun onPillToggled(id: String, pill: TextView, allIdsInGroup: List<String>, allPill: TextView) {
        // Set membership, not the pill's isSelected flag, decides the new state.
        val wasSelected = id in selectedItemIds
        if (wasSelected) {
            selectedItemIds.remove(id)
            pill.isSelected = false
        } else {
            selectedItemIds.add(id)
            pill.isSelected = true
        }
        updatePillStyle(pill)
        // 更新"全部"pill 状态
        val nowAllSelected = allIdsInGroup.all { it in selectedItemIds }
        // The "全部" pill is restyled only when its state actually changes.
        if (allPill.isSelected != nowAllSelected) {
            allPill.isSelected = nowAllSelected
            updatePillStyle(allPill)
        }
        refreshCountDelayed()
    }

    /**
     * Selected pills get the orange style and unselected ones the grey style; typed custom fields
     * reuse these same drawables and colours.
     */
    private fun updatePillStyle(pill: TextView) {
        if (pill.isSelected) {
            pill.setBackgroundResource(R.drawable.bg_select_member_pill_selected)
            pill.setTextColor(resources.getColor(R.color.color_F48F1C))
        } else {
            pill.setBackgroundResource(R.drawable.bg_select_member_pill_unselected)
            pill.setTextColor(resources.getColor(R.color.color_595959))
        }
    }

    // ─── 辅助 ─────────────────────────────────────────────────────
    private fun clearNotConsumePresets(keepText: Boolean = false) {
        // keepText = false (the default) also empties the custom field; the watcher then fires on
        // that text and sets state before the final null below.
        listOf(R.id.pill_not_consume_30, R.id.pill_not_consume_60,
               R.id.pill_not_consume_90, R.id.pill_not_consume_365).forEach { id ->
            rootView.findViewById<TextView>(id).apply { isSelected = false; updateCustomPillBg(this) }
        }
        val et = rootView.findViewById<EditText>(R.id.et_not_consume_custom)
        markCustomEditTextSelected(et, false)
        if (!keepText) et.text.clear()
        notConsumeDays = null
    }

    /**
     * Same as clearNotConsumePresets, for the recent-consume group.
     */
    private fun clearConsumePresets(keepText: Boolean = false) {
        listOf(R.id.pill_consume_30, R.id.pill_consume_60,
               R.id.pill_consume_90, R.id.pill_consume_365).forEach { id ->
            rootView.findViewById<TextView>(id).apply { isSelected = false; updateCustomPillBg(this) }
        }
        val et = rootView.findViewById<EditText>(R.id.et_consume_custom)
        markCustomEditTextSelected(et, false)
        if (!keepText) et.text.clear()
        consumeDays = null
    }

    /**
     * Gives a custom EditText the same selected and unselected look as the preset pills.
     */
    private fun markCustomEditTextSelected(et: EditText, selected: Boolean) {
        et.isSelected = selected
        if (selected) {
            et.setBackgroundResource(R.drawable.bg_select_member_pill_selected)
            et.setTextColor(resources.getColor(R.color.color_F48F1C))
        } else {
            et.setBackgroundResource(R.drawable.bg_select_member_pill_unselected)
            et.setTextColor(resources.getColor(R.color.color_595959))
        }
    }

    /**
     * Nulls both integral bounds but leaves the typed integral fields as they are.
     */
    private fun clearPointPresets() {
        listOf(R.id.pill_point_none, R.id.pill_point_1_2000,
               R.id.pill_point_2000_5000, R.id.pill_point_5000_up).forEach { id ->
            rootView.findViewById<TextView>(id).apply { isSelected = false; updateCustomPillBg(this) }
        }
        integralMin = null; integralMax = null
    }

    /**
     * Only resets pill visuals; callers set birthdayBegin and birthdayEnd themselves.
     */
    private fun clearBirthdayPreset() {
        listOf(R.id.pill_birth_today, R.id.pill_birth_3, R.id.pill_birth_7).forEach { id ->
            rootView.findViewById<TextView>(id).apply { isSelected = false; updateCustomPillBg(this) }
        }
    }

    /**
     * Also deselects the custom pill and nulls both bounds, but leaves the custom row's visibility
     * to the caller.
     */
    private fun clearBalancePresets() {
        listOf(R.id.pill_balance_0_500, R.id.pill_balance_500_2000,
               R.id.pill_balance_2000_5000, R.id.pill_balance_5000_up,
               R.id.pill_balance_custom).forEach { id ->
            rootView.findViewById<TextView>(id).apply { isSelected = false; updateCustomPillBg(this) }
        }
        balanceMin = null; balanceMax = null
    }

    private fun showBalanceCustomInput() {
        rootView.findViewById<View>(R.id.ll_balance_custom).visibility = View.VISIBLE
    }

    private fun hideBalanceCustomInput() {
        // Sets the row GONE before clearing, so the range listener fired by the clears ignores the
        // balance fields.
        rootView.findViewById<View>(R.id.ll_balance_custom).visibility = View.GONE
        rootView.findViewById<EditText>(R.id.et_balance_min).text.clear()
        rootView.findViewById<EditText>(R.id.et_balance_max).text.clear()
    }

    /** 仅对 TextView 刷新 Pill 样式 */
    private fun updateCustomPillBg(view: android.view.View) {
        // Views that are not TextViews are ignored.
        if (view is TextView) updatePillStyle(view)
    }

    /** 生日快捷范围 MM-dd */
    private fun calcBirthRange(type: String): Pair<String, String> {
        // "next3" ends two days after today and "next7" six days after, so both ranges include
        // today. Any other type, including "today", gives the same start and end. Calendar.add
        // rolls into the next year, so an end MM-dd can be smaller than the start.
        val sdf = SimpleDateFormat("MM-dd", Locale.CHINA)
        val cal = Calendar.getInstance()
        return when (type) {
            "next3" -> { val s = sdf.format(cal.time); cal.add(Calendar.DAY_OF_YEAR, 2); s to sdf.format(cal.time) }
            "next7" -> { val s = sdf.format(cal.time); cal.add(Calendar.DAY_OF_YEAR, 6); s to sdf.format(cal.time) }
            else    -> { val s = sdf.format(cal.time); s to s }
        }
    }

    /**
     * Adapts a lambda to TextWatcher, passing "" when the Editable is null.
     */
    private fun watcher(block: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) { block(s?.toString().orEmpty()) }
    }

    /**
     * Adding 0.5f before truncating rounds to the nearest pixel; 10 dp at density 2.75 gives 27.5
     * + 0.5 = 28.
     */
    private fun dp(v: Int) = (v * resources.displayMetrics.density + 0.5f).toInt()

    fun onHiddenChangedSelf(hidden: Boolean) {}

    companion object {
        /**
         * Click handler of [ConditionClickListener]: toggles value in selectedValues, restyles its
         * pill, shows the selected values on resultView and refreshes the count.
         */
        @JvmStatic
        fun onConditionValueClick(fragment: SelectConditionFragment, value: String, valueView: TextView,
                                  selectedValues: HashSet<String>, resultView: TextView, view: View) {
            // remove returns false when the value was absent, so one call both tests membership
            // and deselects; otherwise the value is added.
            if (!selectedValues.remove(value)) selectedValues.add(value)
            valueView.isSelected = value in selectedValues
            fragment.updatePillStyle(valueView)
            // The result view shows the values joined with "、" in HashSet order, which is not tap
            // order; an empty set shows empty text.
            resultView.text = selectedValues.joinToString("、")
            fragment.refreshCountDelayed()
        }
    }
}
