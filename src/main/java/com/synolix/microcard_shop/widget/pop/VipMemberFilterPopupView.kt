/*
 * Builds a bottom-sheet filter for members that lists the options from filterDataMap in
 * three-column grids, one per filter type, and returns the chosen filters to the caller.
 * addInnerContent inflates the layout and then, in order, wires the buttons, builds each list and
 * adapter with any defaults pre-checked, attaches the text and date listeners, and fills the
 * custom input fields from defaultSelections. Clicks and typing change the isChecked and isCustom
 * flags on shared FilterItemData objects, and the nine list fields and nine adapter fields hold
 * that state between calls. On confirm, the flags and field text are merged into one map keyed by
 * filter type, handed to block, and the popup is dismissed.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.app.common.utils.DateUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.binders.VipFilterBinder
import com.synolix.microcard_shop.databinding.PopVipMemberFilterBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar
import java.util.Date

/**
 * 会员筛选弹窗
 */
class VipMemberFilterPopupView(
    private val context: Context,
    private val filterDataMap: Map<String, List<FilterItemData>>,
    private val defaultSelections: Map<String, FilterItemData> = emptyMap(), // 默认选项Map，key为filterType，value为默认选中项
    private val block: ((Map<String, FilterItemData>, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Set in addInnerContent before anything else runs; every other method reads views through it,
     * so calling them earlier throws because the lateinit property is not yet initialized.
     */
    internal lateinit var binding: PopVipMemberFilterBinding


    // 存储各筛选项的数据列表
    var listByLastNoConsume: MutableList<Any>? = null
    /**
     * Like the list above it, each list is filled by initRv from filterDataMap and holds
     * FilterItemData objects typed as Any, so every reader casts its elements back to
     * FilterItemData.
     */
    var listByLastConsume: MutableList<Any>? = null
    var listByPoints: MutableList<Any>? = null
    var listByBirthday: MutableList<Any>? = null
    var listByCardBalance: MutableList<Any>? = null
    var listByTimeCard: MutableList<Any>? = null // 计时卡筛选（可多选）
    var listByPackageCard: MutableList<Any>? = null // 时次卡筛选（可多选）
    var listByCountingCard: MutableList<Any>? = null // 计次卡筛选（可多选）
    var listByCardRecharge: MutableList<Any>? = null // 充值卡筛选（可多选）

    // 各RecyclerView的适配器列表
    var adapterLastNoConsume: BaseBinderAdapter? = null
    /**
     * Like the field above it, each adapter is assigned in initAdapterAndRecyclerView by matching
     * the RecyclerView instance; they stay null until then, which is why every call on them here
     * is null-safe.
     */
    var adapterLastConsume: BaseBinderAdapter? = null
    var adapterPoints: BaseBinderAdapter? = null
    var adapterBirthday: BaseBinderAdapter? = null
    var adapterCardBalance: BaseBinderAdapter? = null
    var adapterTimeCard: BaseBinderAdapter? = null
    var adapterPackageCard: BaseBinderAdapter? = null
    var adapterCountingCard: BaseBinderAdapter? = null
    var adapterCardRecharge: BaseBinderAdapter? = null

    /**
     * Placeholder labels for the two birthday date buttons; confirmSelection compares the button
     * text with these to tell whether the user picked a date.
     */
    private val DEFAULT_START_DATE = "开始日期"
    private val DEFAULT_END_DATE = "结束日期"

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {

        // implLayoutId comes from getImplLayoutId below, so this inflates pop_vip_member_filter by
        // hand and adds its root to the sheet's container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), implLayoutId, null, false
        )
        bottomPopupContainer.addView(binding.root)
        val params = binding.llRoot.layoutParams
        // The root is sized to 80% of the screen height, so a 2000 px tall display gives a 1600 px
        // sheet.
        params.height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()


        binding.commonTitle.setLeftClickListener {
            dismiss()
        }

        // The order matters: initRv fills the lists and adapters, initListener then attaches
        // watchers that read them, and initDefaultDisplay runs last because its setText calls fire
        // those watchers.
        setupBottomButtons()
        initRv()
        initListener()

        // 初始化默认值显示
        initDefaultDisplay()

        // 根布局获取焦点
        binding.llRoot.isFocusableInTouchMode = true
        // The root is made focusable in touch mode so it can take focus when the sheet opens.
        binding.llRoot.requestFocus()
    }

    /**
     * 设置底部按钮（重置/确认）
     */
    private fun setupBottomButtons() {
        // 重置按钮：重置所有筛选项
        binding.layoutBottomBtn.tvBottomLeft.text = "重置"
        // Reset only clears state inside the popup; block is not called.
        binding.layoutBottomBtn.tvBottomLeft.setOnClickListener {
            resetAllFilters()
        }

        // 确认按钮：输出筛选结果
        binding.layoutBottomBtn.tvBottomRight.text = "确认"
        // Confirm is the only path that sends a result to block.
        binding.layoutBottomBtn.tvBottomRight.setOnClickListener {
            confirmSelection()
        }
    }

    /**
     * 重置所有筛选项（取消所有选中）
     */
    private fun resetAllFilters() {
        // 重置各筛选项的列表选中状态
        listOf(
            listByLastNoConsume, listByLastConsume, listByPoints,
            listByBirthday, listByCardBalance, listByTimeCard,
            listByPackageCard, listByCountingCard, listByCardRecharge
        ).forEach { list ->
            list?.forEach { (it as FilterItemData).isChecked = false }
        }
        // 通知适配器更新
        adapterLastNoConsume?.notifyDataSetChanged()
        // All nine grids are refreshed because the loop above changed flags in every list.
        adapterLastConsume?.notifyDataSetChanged()
        adapterPoints?.notifyDataSetChanged()
        adapterBirthday?.notifyDataSetChanged()
        adapterCardBalance?.notifyDataSetChanged()
        adapterTimeCard?.notifyDataSetChanged()
        adapterPackageCard?.notifyDataSetChanged()
        adapterCountingCard?.notifyDataSetChanged()
        adapterCardRecharge?.notifyDataSetChanged()

        // 清空自定义输入框
        binding.editLastConsume.setText("")
        // Setting the input fields to empty text fires their watchers, but each watcher acts only
        // on text that is not blank, so this does not re-check the custom item.
        binding.editLastNoConsume.setText("")
        // The birthday buttons go back to their placeholder labels, so a later confirm sends no
        // birthday key unless a date or a preset is chosen.
        binding.cbBirthdayStart.text = DEFAULT_START_DATE
        binding.cbBirthdayEnd.text = DEFAULT_END_DATE
        binding.cbPointsStart.setText("")
        binding.cbPointsEnd.setText("")
        binding.cbBalanceStart.setText("")
        binding.cbBalanceEnd.setText("")
    }

    /**
     * 确认筛选结果
     */
    private fun confirmSelection() {
        // 收集单选结果
        val filterMap = mutableMapOf<String, FilterItemData>()

        // 上次无消费天数
        listByLastNoConsume?.firstOrNull { (it as FilterItemData).isChecked == true }?.let { item ->
            item as FilterItemData
            // The item with code "custom" stands for the free-text entry, so it is swapped for a
            // new item whose code is the typed number of days; any other checked item is sent as
            // it is.
            val finalItem = if (item.code == "custom") {
                FilterItemData().apply {
                    isCustom = true
                    code = binding.editLastNoConsume.text.toString()
                }
            } else {
                item
            }
            // Only the first checked item is used, because this is a single-select grid; with
            // nothing checked the key is left out.
            filterMap["lastNoConsume"] = finalItem
        }

        // 上次消费时间
        listByLastConsume?.firstOrNull { (it as FilterItemData).isChecked == true }?.let { item ->
            item as FilterItemData
            // Same swap as for the no-consume days, but using editLastConsume.
            val finalItem = if (item.code == "custom") {
                FilterItemData().apply {
                    isCustom = true
                    code = binding.editLastConsume.text.toString()
                }
            } else {
                item
            }
            filterMap["lastConsume"] = finalItem
        }

        // 持有积分（默认或自定义）
        listByPoints?.firstOrNull { (it as FilterItemData).isChecked == true && it.code != "custom" && it.isCustom != true }
            ?.let { filterMap["points"] = it as FilterItemData }
            ?: run {
                // Runs when no preset points item is checked, because a checked custom item is
                // ruled out above. The range is built from the two fields, so start "100" and end
                // "" give code "100-", and with both empty the key is left out.
                val start = binding.cbPointsStart.text.toString()
                val end = binding.cbPointsEnd.text.toString()
                if (start.isNotEmpty() || end.isNotEmpty()) {
                    filterMap["points"] = FilterItemData().apply {
                        isCustom = true
                        isChecked = true
                        code = "$start-$end"
                    }
                }
            }

        // 生日
        listByBirthday?.firstOrNull { (it as FilterItemData).isChecked == true && it.isCustom != true }?.let {
            // A code that is not a whole number gives 0 days, so the range runs from today to
            // today.
            val days = (it as FilterItemData).code?.toIntOrNull() ?: 0
            val currentDate = Date()
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.DAY_OF_MONTH, days)
            val code = DateUtils.formatDate(currentDate)
            val code1 = DateUtils.formatDate(calendar.time)
            val startDateStr = DateUtils.formatYMDtoMD(code)
            val endDateStr = DateUtils.formatYMDtoMD(code1)
            val item = FilterItemData()
            item.isCustom = true
            // The range is today through today plus days, joined with "a"; for code "7" the end is
            // seven days after today. Passed back, it shows as the custom range: initDefaultDisplay
            // splits on the same "a".
            item.code = "$startDateStr" + "a" + "$endDateStr"
            filterMap["birthday"] = item
        } ?: kotlin.run {
            // Reached when no preset birthday item is checked, which includes a checked item
            // flagged isCustom; the range is then read from the two date buttons.
            val start = binding.cbBirthdayStart.text.toString()
            val end = binding.cbBirthdayEnd.text.toString()
            try {
                // If both buttons still show their placeholders, this leaves only the run block,
                // so the map gets no birthday key and confirm goes on.
                if (start == DEFAULT_START_DATE && end == DEFAULT_END_DATE) return@run
                val item = FilterItemData()
                item.isCustom = true
                item.isChecked = true
                // The full button text is used as it is and joined with "a", the same separator
                // initDefaultDisplay splits on.
                val startDateStr = start.substring(0, start.length)
                val endDateStr = end.substring(0, end.length)
                item.code = "$startDateStr" + "a" + "$endDateStr"
                filterMap["birthday"] = item
            } catch (e: Exception) {
                // The return here leaves confirmSelection itself, so block is not called and the
                // popup stays open.
                toast("请完整输入开始/结束日期")
                return
            }
        }

        // 卡内余额（默认或自定义）
        listByCardBalance?.firstOrNull { (it as FilterItemData).isChecked == true && it.code != "custom" && it.isCustom != true }
            ?.let { filterMap["card_balance"] = it as FilterItemData }
            ?: run {
                // Same rule as points: the fields are read only when no preset balance item is
                // checked, so start "" and end "500" give code "-500".
                val start = binding.cbBalanceStart.text.toString()
                val end = binding.cbBalanceEnd.text.toString()
                if (start.isNotEmpty() || end.isNotEmpty()) {
                    filterMap["card_balance"] = FilterItemData().apply {
                        isCustom = true
                        isChecked = true
                        code = "$start-$end"
                    }
                }
            }

        // 选中“全部”时，取除“全部”外的所有code
        fun getMultiSelectResults(list: List<Any>?): List<String?>? {
            // Returns the code of every item except the "-1" all-option, whether checked or not.
            // For codes "-1", "3", "5" it gives "3" and "5".
            return list
                ?.filter { (it as FilterItemData).code != "-1" }
                ?.map { (it as FilterItemData).code }

        }

        // 多选结果转字符串（逗号分隔）
        listByCardRecharge?.filter { (it as FilterItemData).isChecked == true }?.any { (it as FilterItemData).code == "-1" }
            .let {
                // true means the checked "-1" item stands for every option; false or null falls
                // back to just the checked codes.
                when(it){
                    true -> getMultiSelectResults(listByCardRecharge)
                    else -> listByCardRecharge?.filter { (it as FilterItemData).isChecked == true }?.map { (it as FilterItemData).code }
                }
            }.let {
                val item = FilterItemData()
                // The codes are joined with commas, so checked "3" and "5" give "3,5". An empty or
                // null list gives "", so this key is always in the map, even when nothing is
                // chosen.
                item.code = it?.filterNotNull()?.joinToString(",") ?: ""
                filterMap["stored_value_card"] = item
            }


        // Same all-option rule for the counting-card grid, stored under counting_card.
        listByCountingCard?.filter { (it as FilterItemData).isChecked == true }?.any { (it as FilterItemData).code == "-1" }
            .let {
                when(it){
                    true -> getMultiSelectResults(listByCountingCard)
                    else -> listByCountingCard?.filter { (it as FilterItemData).isChecked == true }?.map { (it as FilterItemData).code }
                }
            }.let {
                val item = FilterItemData()
                item.code = it?.filterNotNull()?.joinToString(",") ?: ""
                filterMap["counting_card"] = item
            }

        // Same all-option rule for the time-limited-card grid, stored under time_limited_card.
        listByTimeCard?.filter { (it as FilterItemData).isChecked == true }?.any { (it as FilterItemData).code == "-1" }
            .let {
                when(it){
                    true -> getMultiSelectResults(listByTimeCard)
                    else -> listByTimeCard?.filter { (it as FilterItemData).isChecked == true }?.map { (it as FilterItemData).code }
                }
            }.let{
                val item = FilterItemData()
                item.code = it?.filterNotNull()?.joinToString(",") ?: ""
                filterMap["time_limited_card"] = item
            }


        // Same all-option rule for the package-card grid, stored under time_package_card.
        listByPackageCard?.filter { (it as FilterItemData).isChecked == true }?.any { (it as FilterItemData).code == "-1" }
            .let {
                when(it){
                    true -> getMultiSelectResults(listByPackageCard)
                    else -> listByPackageCard?.filter { (it as FilterItemData).isChecked == true }?.map { (it as FilterItemData).code }
                }
            }.let{
                val item = FilterItemData()
                item.code = it?.filterNotNull()?.joinToString(",") ?: ""
                filterMap["time_package_card"] = item
            }

        // 筛选结果转JSON
        val resultJson = Gson().toJson(filterMap)
        // The caller gets the map and this popup; dismiss follows on every path that reaches here.
        block?.invoke(filterMap, this)
        dismiss()
    }

    /**
     * Typing in a custom field checks the last item of that grid and flags it isCustom, so the
     * last entry of each of these lists serves as that grid's custom option.
     */
    private fun initListener() {
        // 上次无消费天数自定义输入：输入时取消其他选项并覆盖逻辑
        binding.editLastNoConsume.addTextChangedListener(createTextWatcher {
            // Non-blank text unchecks every item, then checks and flags the last one; blank text,
            // such as the empty text set by reset, changes nothing.
            if (it.trim().isNotEmpty()) {
                // 取消所有其他选中
                listByLastNoConsume?.forEachIndexed { index, item ->
                    item as FilterItemData
                    item.isChecked = false
                    if (index == listByLastNoConsume?.lastIndex) {
                        item.isChecked = true
                        item.isCustom = true
                    }
                }
                adapterLastNoConsume?.notifyDataSetChanged()
                // No-consume days and last-consume time exclude each other, as they do in
                // handleItemClick, so typing here also clears every last-consume item.
                listByLastConsume?.forEach { (it as FilterItemData).isChecked = false }
                adapterLastConsume?.notifyDataSetChanged()
            }
        })

        // 上次消费时间自定义输入：同上
        binding.editLastConsume.addTextChangedListener(createTextWatcher {
            // Mirror of the watcher above: it clears the no-consume grid and makes the last
            // last-consume item the custom choice.
            if (it.trim().isNotEmpty()) {
                listByLastNoConsume?.forEach { (it as FilterItemData).isChecked = false }
                adapterLastNoConsume?.notifyDataSetChanged()
                listByLastConsume?.forEachIndexed { index, item ->
                    item as FilterItemData
                    item.isChecked = false
                    if (index == listByLastConsume?.lastIndex) {
                        item.isChecked = true
                        item.isCustom = true
                    }
                }
                adapterLastConsume?.notifyDataSetChanged()
            }
        })

        // 持有积分自定义输入：输入时取消其他选项
        binding.cbPointsStart.addTextChangedListener(createTextWatcher {
            // Either points bound with text makes the last points item the checked custom option.
            if (it.trim().isNotEmpty()) {
                listByPoints?.forEachIndexed { index, item ->
                    item as FilterItemData
                    item.isChecked = false
                    if (index == listByPoints?.lastIndex) {
                        item.isChecked = true
                        item.isCustom = true
                    }
                }
                adapterPoints?.notifyDataSetChanged()
            }
        })

        binding.cbPointsEnd.addTextChangedListener(createTextWatcher {
            // Same as the start-field watcher, so typing either bound keeps the custom option
            // checked.
            if (it.trim().isNotEmpty()) {
                listByPoints?.forEachIndexed { index, item ->
                    item as FilterItemData
                    item.isChecked = false
                    if (index == listByPoints?.lastIndex) {
                        item.isChecked = true
                        item.isCustom = true
                    }
                }
                adapterPoints?.notifyDataSetChanged()
            }
        })

        // Either balance bound with text takes the last balance item as the custom option.
        val balanceWatcher = createTextWatcher {
            // A single watcher object is shared by both balance fields, so each field triggers the
            // same re-check.
            if (it.trim().isNotEmpty()) {
                listByCardBalance?.forEachIndexed { index, item ->
                    item as FilterItemData
                    item.isChecked = false
                    if (index == listByCardBalance?.lastIndex) {
                        item.isChecked = true
                        item.isCustom = true
                    }
                }
                adapterCardBalance?.notifyDataSetChanged()
            }
        }
        binding.cbBalanceStart.addTextChangedListener(balanceWatcher)
        binding.cbBalanceEnd.addTextChangedListener(balanceWatcher)


        // The picker gets the current start text, or null while the placeholder is still shown.
        // The chosen date comes back through the listener built from this popup.
        binding.cbBirthdayStart.setOnClickListener {
            XPopup.Builder(context).atView(binding.root).isRequestFocus(false).asCustom(
                CustomDatePickerPopupView(
                    context,
                    if ((binding.cbBirthdayStart.text != DEFAULT_START_DATE)) binding.cbBirthdayStart.text.toString() else null,
                    "2050-01-01",
                    block = VipMemberBirthdayStartListener(this),
                    displayTypes = intArrayOf(1, 2)
                )
            ).show()
        }

        // Same as the start picker, but for the end button and its own listener.
        binding.cbBirthdayEnd.setOnClickListener {
            XPopup.Builder(context).atView(binding.root).isRequestFocus(false).asCustom(
                CustomDatePickerPopupView(
                    context,
                    if ((binding.cbBirthdayEnd.text != DEFAULT_END_DATE)) binding.cbBirthdayEnd.text.toString() else null,
                    "2050-01-01",
                    block = VipMemberBirthdayEndListener(this),
                    displayTypes = intArrayOf(1, 2)
                )
            ).show()
        }

    }

    /**
     * Each block copies that type's data, pre-checks its default, stores the list in its field,
     * and then builds its adapter. The keys match those confirmSelection writes, so a returned map
     * can be passed back in as defaultSelections.
     */
    private fun initRv() {
        // 初始化上次无消费天数RV（单选）
        getMutableData("lastNoConsume").also { data ->
            setDefaultSelection(data, defaultSelections["lastNoConsume"]?.code ?: "")
            // The default is applied before the adapter is created, so the first draw already
            // shows it.
            listByLastNoConsume = data
            initAdapterAndRecyclerView(data, binding.rvLastNoConsume, adapterLastNoConsume)
        }

        // 初始化上次消费时间RV（单选）
        getMutableData("lastConsume").also { data ->
            setDefaultSelection(data, defaultSelections["lastConsume"]?.code ?: "")
            listByLastConsume = data
            initAdapterAndRecyclerView(data, binding.rvLastConsume, adapterLastConsume)
        }

        // 初始化持有积分RV（单选）
        getMutableData("points").also { data ->
            setDefaultSelection(data, defaultSelections["points"]?.code ?: "")
            listByPoints = data
            initAdapterAndRecyclerView(data, binding.rvPoints, adapterPoints)
        }

        // 初始化生日/会员日期RV（单选）
        getMutableData("birthday").also { data ->
            setDefaultSelection(data, defaultSelections["birthday"]?.code ?: "")
            listByBirthday = data
            initAdapterAndRecyclerView(data, binding.rvBirthday, adapterBirthday)
        }

        // 初始化卡内余额RV（单选）
        getMutableData("card_balance").also { data ->
            setDefaultSelection(data, defaultSelections["card_balance"]?.code ?: "")
            listByCardBalance = data
            initAdapterAndRecyclerView(data, binding.rvCardBalance, adapterCardBalance)
        }
        // 充值卡RV（多选）
        getMutableData("stored_value_card").also { data ->
            setDefaultSelection(data, defaultSelections["stored_value_card"]?.code ?: "")
            // Multi-select defaults arrive as comma-joined codes, which setDefaultSelection splits
            // on commas.
            listByCardRecharge = data
            initAdapterAndRecyclerView(data, binding.rvStoredCard, adapterCardRecharge)
        }

        // 计次卡RV（多选）
        getMutableData("counting_card").also { data ->
            setDefaultSelection(data, defaultSelections["counting_card"]?.code ?: "")
            listByCountingCard = data
            initAdapterAndRecyclerView(data, binding.rvCountCard, adapterCountingCard)
        }

        // 计时卡RV（多选）
        getMutableData("time_limited_card").also { data ->
            setDefaultSelection(data, defaultSelections["time_limited_card"]?.code ?: "")
            listByTimeCard = data
            initAdapterAndRecyclerView(data, binding.rvTimeCard, adapterTimeCard)
        }

        // 时次卡RV（多选）
        getMutableData("time_package_card").also { data ->
            setDefaultSelection(data, defaultSelections["time_package_card"]?.code ?: "")
            listByPackageCard = data
            initAdapterAndRecyclerView(data, binding.rvPackageCard, adapterPackageCard)
        }
    }

    /**
     * Handles only custom defaults by putting their values back into the text fields and date
     * buttons; preset defaults were already checked by setDefaultSelection in initRv.
     */
    private fun initDefaultDisplay() {
        // 上次无消费天数
        if (defaultSelections["lastNoConsume"]?.isCustom == true) {
            // This setText fires the watcher from initListener, which checks and flags the last
            // no-consume item and clears the last-consume grid.
            binding.editLastNoConsume.setText(defaultSelections["lastNoConsume"]?.code ?: "")
            listByLastNoConsume?.lastOrNull { (it as FilterItemData).isChecked == true }
            // 通知适配器刷新
            adapterLastNoConsume?.notifyDataSetChanged()
        }

        // 上次消费时间
        if (defaultSelections["lastConsume"]?.isCustom == true) {
            // Also fires its watcher, so the last last-consume item becomes the custom choice and
            // the no-consume grid is cleared.
            binding.editLastConsume.setText(defaultSelections["lastConsume"]?.code ?: "")
            listByLastConsume?.lastOrNull { (it as FilterItemData).isChecked == true }
            adapterLastConsume?.notifyDataSetChanged()
        }

        // 持有积分
        if (defaultSelections["points"]?.isCustom == true) {
            (listByPoints?.lastOrNull() as FilterItemData?)?.isChecked = true
            // The last points item is checked here, and the setText calls below fire the points
            // watchers, which check it again.
            adapterPoints?.notifyDataSetChanged()
            // "100-500" splits into "100" and "500". A code with no "-" has no second element, so
            // reading analysis[1] throws and both fields are cleared.
            val defaultValue = defaultSelections["points"]?.code ?: ""
            try {
                val analysis = defaultValue.split("-")
                binding.cbPointsStart.setText(analysis[0])
                binding.cbPointsEnd.setText(analysis[1])
            }catch (e: Exception){
                binding.cbPointsStart.setText("")
                binding.cbPointsEnd.setText("")
            }
        }

        // 生日/会员日期
        if (defaultSelections["birthday"]?.isCustom == true) {
            // The code is also copied onto the last birthday item, but confirmSelection skips
            // items flagged isCustom and reads the button text instead.
            val defaultCode = defaultSelections["birthday"]?.code ?: ""
            (listByBirthday?.lastOrNull() as FilterItemData?)?.apply {
                isChecked = true
                isCustom = true
                code = defaultCode
            }
            adapterBirthday?.notifyDataSetChanged()
            try {
                // Splitting "0101a0131" on "a" gives two parts, one for each button; any other
                // count leaves both buttons empty.
                val analysis = defaultCode.split("a")
                if (analysis.size == 2) {
                    binding.cbBirthdayStart.setText(analysis[0])
                    binding.cbBirthdayEnd.setText(analysis[1])
                } else {
                    binding.cbBirthdayStart.setText("") // 默认提示文字
                    binding.cbBirthdayEnd.setText("") // 默认提示文字
                }
            } catch (e: Exception) {
                binding.cbBirthdayStart.setText("") // 默认提示文字
                binding.cbBirthdayEnd.setText("") // 默认提示文字
            }
        }

        // 卡内余额
        if (defaultSelections["card_balance"]?.isCustom == true) {
            (listByCardBalance?.lastOrNull() as FilterItemData?)?.isChecked = true
            // Same pattern as points: check the custom item, then split the code on "-" into the
            // two balance fields.
            adapterCardBalance?.notifyDataSetChanged()

            // Setting the balance fields fires the shared balanceWatcher, which checks the last
            // balance item again.
            val defaultCode = defaultSelections["card_balance"]?.code ?: ""
            try {
                val analysis = defaultCode.split("-")
                binding.cbBalanceStart.setText(analysis[0])
                binding.cbBalanceEnd.setText(analysis[1])
            }catch (e: Exception){
                binding.cbBalanceStart.setText("")
                binding.cbBalanceEnd.setText("")
            }
        }
    }

    /**
     * 初始化适配器和RecyclerView
     * @param dataList 筛选项数据列表
     * @param rv 对应的RecyclerView
     * @param existingAdapter 已有适配器（避免重复创建）
     */
    private fun initAdapterAndRecyclerView(
        dataList: MutableList<Any>?,
        rv: RecyclerView,
        existingAdapter: BaseBinderAdapter? = null
    ) {
        // 1. 获取或创建适配器
        val adapter = existingAdapter ?: run {
            // A new adapter is built when none is passed in. Its click handler holds this dataList
            // and rv, so each grid updates only its own list.
            BaseBinderAdapter(dataList).apply {
                // 绑定筛选项视图
                addItemBinder(FilterItemData::class.java, VipFilterBinder())
                // 处理点击事件
                setOnItemClickListener { _, _, position ->
                    handleItemClick(dataList!!, position, rv, this)
                }
            }
        }

        // 2. 配置RecyclerView（固定3列布局）
        rv.layoutManager = GridLayoutManager(context, 3)
        // The adapter is attached after the grid layout manager is set.
        rv.adapter = adapter

        // 3. 记录适配器引用
        when (rv) {
            // Fields are matched by RecyclerView identity, so a rv not listed here gets an adapter
            // that no field refers to.
            binding.rvLastNoConsume -> adapterLastNoConsume = adapter
            binding.rvLastConsume -> adapterLastConsume = adapter
            binding.rvPoints -> adapterPoints = adapter
            binding.rvBirthday -> adapterBirthday = adapter
            binding.rvCardBalance -> adapterCardBalance = adapter
            binding.rvStoredCard -> adapterCardRecharge = adapter
            binding.rvCountCard -> adapterCountingCard = adapter
            binding.rvTimeCard -> adapterTimeCard = adapter
            binding.rvPackageCard -> adapterPackageCard = adapter
        }
    }

    /**
     * 处理筛选项点击事件
     * @param dataList 筛选项数据列表
     * @param position 点击项位置
     * @param rv 对应的RecyclerView
     * @param adapter 对应的适配器
     */
    private fun handleItemClick(
        dataList: List<Any>,
        position: Int,
        rv: RecyclerView,
        adapter: BaseBinderAdapter
    ) {
        // position comes from the adapter, whose data is this same list, so both index the same
        // items.
        val currentItem = dataList[position] as FilterItemData
        // This is the state the clicked item toggles to: checked becomes false, and unchecked or
        // null becomes true.
        val isChecked = currentItem.isChecked != true // 点击后取反选中状态

        // 多选逻辑（充值卡、计次卡、时次卡、计时卡 RV）
        val isMultiSelectRV = rv == binding.rvStoredCard ||
                rv == binding.rvCountCard ||
                rv == binding.rvTimeCard ||
                rv == binding.rvPackageCard
        // The four card grids allow several choices; every other grid allows one.
        if (isMultiSelectRV) {
            currentItem.let { clicked ->
                if (clicked.code == "-1") { // 点击“全部”时
                    // Clicking "-1" leaves only that item checked, and clicking it again keeps it
                    // checked instead of toggling it.
                    dataList.forEach { 
                        (it as FilterItemData).isChecked = (it == clicked)
                    }
                } else { // 点击其他选项时
                    // Any other item toggles, and checking one unchecks "-1". For example, with
                    // "-1" checked, clicking "3" leaves only "3" checked.
                    currentItem.isChecked = isChecked
                    if (isChecked) {
                        (dataList.firstOrNull { (it as FilterItemData).code == "-1" } as FilterItemData?)?.isChecked = false
                    }
                }
            }
        } else { // 单选逻辑（其他RV）
            // 取消当前RV所有选中
            dataList.forEach { (it as FilterItemData).isChecked = false }
            // 设置当前选中状态
            currentItem.isChecked = isChecked
            // 特殊处理：上次无消费天数与上次消费时间互斥
            if (rv == binding.rvLastNoConsume) {
                // Choosing no-consume days clears last-consume time. This runs even when the click
                // only unchecks an item.
                listByLastConsume?.forEach { (it as FilterItemData).isChecked = false }
                adapterLastConsume?.notifyDataSetChanged()
            } else if (rv == binding.rvLastConsume) {
                listByLastNoConsume?.forEach { (it as FilterItemData).isChecked = false }
                adapterLastNoConsume?.notifyDataSetChanged()
            }
        }

        // 更新适配器
        adapter.notifyDataSetChanged()
    }


    /**
     * 设置默认选中状态
     * @param dataList 筛选项数据列表
     * @param defaultCode 默认选中的code
     */
    private fun setDefaultSelection(dataList: List<Any>?, defaultCode: String?) {
        // An empty or missing default leaves the data's own isChecked flags as they came.
        if (defaultCode.isNullOrEmpty() || dataList == null) return

        var hasDefault = false
        dataList.forEach { item ->
            item as FilterItemData
            // A code matches either the whole default or any comma-separated part, so default
            // "2,4" checks the items coded "2" and "4" and unchecks all others.
            if (item.code.equals(defaultCode) || defaultCode.split(",").contains(item.code)) {
                item.isChecked = true
                hasDefault = true
            } else {
                item.isChecked = false
            }
        }

        // 如果没有匹配的默认值，且有自定义选项，则选中自定义选项
        if (!hasDefault) {
            // With no match, every item already flagged isCustom is checked. The loop above has
            // already unchecked all items.
            dataList.forEach { item ->
                item as FilterItemData
                if (item.isCustom == true) {
                    item.isChecked = true
                }
            }
        }
    }

    /**
     * 获取筛选项数据
     * @param filterType 筛选类型
     * @return 数据列表
     */
    private fun getMutableData(filterType: String): MutableList<Any> {
        // The list is new, but it holds the same FilterItemData objects as filterDataMap, so the
        // flags set in this popup also show up in the caller's map. A missing type gives an empty
        // grid.
        return filterDataMap[filterType]?.toMutableList<Any>() ?: mutableListOf()
    }

    /**
     * Supplies the layout that addInnerContent inflates by hand.
     */
    override fun getImplLayoutId() = R.layout.pop_vip_member_filter

    /**
     * 创建TextWatcher简化代码
     */
    private fun createTextWatcher(action: (Editable) -> Unit) = object : TextWatcher {
        // Only afterTextChanged acts; the other two callbacks are left empty.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is skipped, so action always receives text.
            s?.let(action)
        }
    }


}
