/*
 * Shows a bottom sheet for editing one staff entry's position, performance, commission and, when
 * workstationState is true, workstation percentage. addInnerContent inflates the layout, applies
 * permissions, fills the fields from staffItem, marks its position, and then wires the position
 * grid and the text watchers. Picking a position, or editing the performance or station text,
 * calls goCommissionList. That passes the selected PositionDto and the field text to
 * blockCommissionList, and its result callback copies the returned figures into staffItem and back
 * into the fields. The two self*IsEdit flags and commissionFromCode are shared by the watchers and
 * that callback, and Save copies fields and flags into staffItem before invoking block.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.binders.PopStaffEditPositionBinder
import com.synolix.microcard_shop.databinding.PopStaffEditBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.SharedPreferencesUtil
import com.lxj.xpopup.core.BottomPopupView

/**
 * 员工编辑弹框
 */
class StaffEditPopupView(
    private val context: Context,//上下文
    val workstationState: Boolean? = false,//开启工位占比
    val staffItem: StaffSearchList.StaffItem? = null,//员工信息
    val positionList: List<PositionDto>? = null,//职位列表
    val blockCommissionList:((PositionDto/*选择的职位*/,String?/*员工业绩*/,String?/*工位占比*/,CommissionRequestType,(list:List<AchievementCommissionData>?)->Unit)->Unit ?)? = null,//员工提成和业绩异步执行
    val canChangePosition: Boolean? = true,//是否能够切换职位，处理无职位切换权限
    val block:((StaffSearchList.StaffItem/*选择的员工信息*/,BottomPopupView)->Unit ?)? = null,//保存后回调
) : BottomPopupView(context) {
    /**
     * Inflated in addInnerContent; every other method reads it, so none of them may run before
     * inflation.
     */
    lateinit var binding: PopStaffEditBinding
    lateinit var onClickListenerCommission:OnClickListener
    lateinit var onClickListenerPerformance:OnClickListener
    /**
     * Holds list1 as its data. The casts in this class expect every item to be a PositionDto, and
     * the first checked item counts as the current position.
     */
    lateinit var adapter: BaseBinderAdapter
    /**
     * True once the performance field has been typed into. In workstation mode it decides whether
     * requests send the performance text, and Save stores it as staffItem.performanceIsEdit. A
     * non-blank station edit resets it to false.
     */
    var selfPerformanceIsEdit:Boolean = false
    /**
     * Set by the commission watcher on a user edit and saved as staffItem.commissionIsEdit; a
     * non-blank station edit resets it to false.
     */
    var selfCommissionIsEdit:Boolean = false
    /**
     * A new list copied from positionList in initList; it holds the same PositionDto objects whose
     * isChecked flags addInnerContent sets beforehand.
     */
    var list1: MutableList<Any> = mutableListOf()
    override fun getImplLayoutId(): Int {
        return R.layout.pop_staff_edit
    }

    /**
     * 检查员工业绩和提成的可编辑权限
     */
    private fun checkEditPermission() {
        val prefs = SharedPreferencesUtil(context)
        val permissionHelper = AppPermissionUtil(prefs, "permissions_data")

        // 配置所有需要权限检查的控件
        val permissionConfigs = listOf(
            PermissionConfig(
                showPerm = "showAchievement",
                editPerm = "changeAchievement",
                editText = binding.etPerformance,
                hintText = binding.tvHintPerformance
            ),
            PermissionConfig(
                showPerm = "showCommission",
                editPerm = "changeCommission",
                editText = binding.etCommission,
                hintText = binding.tvHintCommission
            )
        )

        // 处理所有权限配置
        permissionConfigs.forEach { config ->
            val canShow = permissionHelper.hasPermission(config.showPerm)
            // Without show permission the field is hidden and the hint takes its place; the edit
            // permission is only checked when the field is shown.
            config.editText.visibility = if (canShow) View.VISIBLE else View.GONE
            config.hintText.visibility = if (canShow) View.GONE else View.VISIBLE

            if (canShow) {
                val canEdit = permissionHelper.hasPermission(config.editPerm)
                config.editText.apply {
                    // Without edit permission the value stays visible but cannot be focused or
                    // changed, and any existing focus is dropped.
                    isEnabled = canEdit
                    isFocusable = canEdit
                    if (!canEdit) clearFocus()
                }
            }
        }
    }
    /**
     * Pairs a show and an edit permission key with the input field they control and the hint shown
     * in the field's place when showing is denied.
     */
    private data class PermissionConfig(
        val showPerm: String,
        val editPerm: String,
        val editText: EditText,
        val hintText: TextView
    )

    /**
     * 查询提成列表
     */
    private fun goCommissionList(type: CommissionRequestType = CommissionRequestType.PERFORMANCE_CHANGE/*请求类型*/) {
        /**
         * The current position is the first checked item; if none is checked, no request is made.
         */
        val selectData = adapter.data.filter {
            (it as PositionDto).isChecked == true
        }.firstOrNull() as PositionDto? ?: return
        //开启工位占比时带上工位占比，否则只传业绩
        if(workstationState == true){
            // Performance is sent as null for a station change, or when the user has not typed
            // one, so the figure comes from the station percentage. Otherwise the typed text is
            // sent along with the station text.
            blockCommissionList?.invoke(
                selectData,
                if(type == CommissionRequestType.STATION_CHANGE || !selfPerformanceIsEdit) null else binding.etPerformance.text.toString(),
                binding.etStation.text.toString(),
                type,
                {
                    // Only the entry whose staffId equals staffItem's userId is applied.
                    // Commission is copied only when staffItem.commissionIsEdit is exactly false,
                    // so a commission flagged true or null is kept.
                    it?.forEach {item ->
                        if(staffItem?.userId == item.staffId){
                            staffItem?.performance = item.achievement
                            if(staffItem?.commissionIsEdit == false)staffItem?.commission = item.commission
                            staffItem?.percentage = item.percentage
                            staffItem?.positionId = item.positionId
                            staffItem?.stationPercentage = binding.etStation.text.toString()
                            staffItem?.positionName = selectData.name
                        }
                    }
                    if(type == CommissionRequestType.STATION_CHANGE){
                        // The watcher is detached while the returned performance is written.
                        // Otherwise the write would mark the performance as user-edited and post
                        // another PERFORMANCE_CHANGE request.
                        binding.etPerformance.removeTextChangedListener(textWatcher)
                        binding.etPerformance.setText(PaymentUtil.formatDecimal(staffItem?.performance ?: "0.0"))
                        binding.etPerformance.addTextChangedListener(textWatcher)
                    }
                    // The flag stops the commission watcher from treating this write as a user
                    // edit. The field is rewritten even when the commission was not replaced
                    // above.
                    commissionFromCode = true
                    binding.etCommission.setText(BigDecimalUtils.format(staffItem?.commission))
                    commissionFromCode = false
                }
            )
        }else{
            // Without workstations, a position change sends an empty performance and every other
            // type sends the typed text. No station value is sent, and every returned figure,
            // commission included, overwrites staffItem.
            blockCommissionList?.invoke(
                selectData,
                if(type == CommissionRequestType.POSITION_CHANGE)"" else binding.etPerformance.text.toString(),
                null,
                type,
                {
                    it?.forEach {item ->
                        if(staffItem?.userId == item.staffId){
                            staffItem?.performance = item.achievement
                            staffItem?.commission = item.commission
                            staffItem?.percentage = item.percentage
                            staffItem?.positionId = item.positionId
                        }
                    }
                    // Performance is rewritten, unformatted, only after a position change, with
                    // the watcher detached for the same reason as above. After a performance
                    // change the user's own text stays.
                    binding.etPerformance.removeTextChangedListener(textWatcher)
                    if(type == CommissionRequestType.POSITION_CHANGE){
                        binding.etPerformance.setText(staffItem?.performance)
                    }
                    binding.etPerformance.addTextChangedListener(textWatcher)
                    commissionFromCode = true
                    binding.etCommission.setText(BigDecimalUtils.format(staffItem?.commission))
                    commissionFromCode = false
                }
            )
        }
    }

    private fun initList() {
        // A null positionList gives an empty grid, so Save and every request return early.
        list1 = positionList?.toMutableList() ?: mutableListOf()
        adapter = BaseBinderAdapter(list1).apply {
            addItemBinder(PositionDto::class.java, PopStaffEditPositionBinder())
            // Clicking the already checked item does nothing. Otherwise the single checked flag
            // moves to the clicked item and a POSITION_CHANGE request runs. A canChangePosition of
            // false or null only shows a toast.
            setOnItemClickListener { adapter1, view, position ->
                if(canChangePosition == true){
                    val selectData = adapter1.data[position] as PositionDto
                    if(selectData.isChecked == true) return@setOnItemClickListener
                    adapter1.data.forEach {
                        (it as PositionDto).isChecked = false
                    }
                    selectData.isChecked = true
                    notifyDataSetChanged()
                    goCommissionList(CommissionRequestType.POSITION_CHANGE)
                }else{
                    "无职位变更权限".toast()
                }
            }
        }

        binding.rv.apply {
            // Lays out four positions per row.
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = this@StaffEditPopupView.adapter
        }
    }

    private fun initListener() {
        //保存
        binding.layoutBottomBtn.tvDone.apply {
            text = "保存"
            setOnClickListener {
                // Save needs a checked position; with none, the click returns and the popup stays
                // open.
                var selectData:PositionDto? = adapter.data.filter {
                    (it as PositionDto).isChecked == true
                }.firstOrNull() as PositionDto?
                selectData = selectData ?: return@setOnClickListener
                // Field text is stored as typed, not reformatted, and stationPercentageIsEdit is
                // set to true even when workstation mode is off. With a null staffItem nothing is
                // stored and block is not called, but the popup still closes.
                staffItem?.apply {
                    positionId = selectData.id
                    positionName = selectData.name
                    performance = binding.etPerformance.text.toString()
                    commission = binding.etCommission.text.toString()
                    stationPercentage = binding.etStation.text.toString()
                    stationPercentageIsEdit = true
                    performanceIsEdit = selfPerformanceIsEdit
                    commissionIsEdit = selfCommissionIsEdit
                    block?.invoke(this, this@StaffEditPopupView)
                }
                dismiss()
            }
        }

        // Created with the looper of the thread running addInnerContent, so the delayed requests
        // run on that thread.
        val debounceHandler = Handler()
        val performanceRequest = Runnable {
            goCommissionList(CommissionRequestType.PERFORMANCE_CHANGE)
        }
        textWatcher = object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Any change, even clearing the field, marks the performance as user-edited, but a
            // request is only scheduled for non-blank text. Each change within 100 ms cancels the
            // pending request, so typing 1 then 2 within 100 ms sends a single request with "12".
            override fun afterTextChanged(editable: Editable?) {
                selfPerformanceIsEdit = true
                if(editable?.toString()?.trim().isNotNullNotEmpty()){
                    debounceHandler.removeCallbacks(performanceRequest)
                    debounceHandler.postDelayed(performanceRequest, 100)
                }
            }
        }
        binding.etPerformance.addTextChangedListener(textWatcher)
        stationTextWatcher = object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // A non-blank station value clears both edit flags, here and on staffItem, so the
            // returned performance and commission replace the fields. It also cancels a pending
            // performance request and posts a STATION_CHANGE request 100 ms later.
            override fun afterTextChanged(editable: Editable?) {
                if(editable?.toString()?.trim().isNotNullNotEmpty()){
                    selfPerformanceIsEdit = false
                    selfCommissionIsEdit = false
                    staffItem?.performanceIsEdit = false
                    staffItem?.commissionIsEdit = false
                    staffItem?.stationPercentageIsEdit = true
                    debounceHandler.removeCallbacks(performanceRequest)
                    debounceHandler.postDelayed({
                        goCommissionList(CommissionRequestType.STATION_CHANGE)
                    }, 100)
                }
            }
        }
        binding.etStation.addTextChangedListener(stationTextWatcher)
        val commissionWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Every change sets this flag, except text set from code, such as the
                // commission written back after a request.
                if (!commissionFromCode) selfCommissionIsEdit = true
            }
        }
        binding.etCommission.addTextChangedListener(commissionWatcher)
    }
    /**
     * Assigned in initListener. goCommissionList detaches and reattaches it, so no request may
     * complete before initListener has run.
     */
    lateinit var textWatcher: TextWatcher
    lateinit var stationTextWatcher: TextWatcher
    /**
     * True only while goCommissionList writes the commission field.
     */
    private var commissionFromCode = false
    private fun initStation() {
        // In workstation mode the row shows staffItem's station name and percentage (blank when
        // null), accepts only non-negative decimals and puts the cursor at the end. Otherwise the
        // row is hidden and the field disabled.
        if(workstationState == true){
            binding.llStation.visibility = View.VISIBLE
            binding.dividerStation.visibility = View.VISIBLE
            binding.tvStationName.text = "${staffItem?.stationName}工位占比"
            binding.etStation.setText(PaymentUtil.formatDecimal(staffItem?.stationPercentage ?: ""))
            binding.etStation.filters = arrayOf(InputFilterUtil.NonNegativeDoubleInputFilter())
            binding.etStation.isEnabled = true
            binding.etStation.setSelection(binding.etStation.text.length) // 光标默认移到末尾
        }else{
            binding.llStation.visibility = View.GONE
            binding.dividerStation.visibility = View.GONE
            binding.etStation.isEnabled = false
            binding.tvStationName.text = ""
        }
    }
    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflated without a parent and added to the popup container, with the root height set to
        // wrap its content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getImplLayoutId(), null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Runs right after inflation, before any field is filled.
        checkEditPermission()
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }

        binding.tvStaffName.text = staffItem?.name
        // The starting edit flags come from staffItem and default to false when it is absent.
        selfCommissionIsEdit = staffItem?.commissionIsEdit ?: false
        selfPerformanceIsEdit = staffItem?.performanceIsEdit ?: false
        binding.etPerformance.setText(PaymentUtil.formatDecimal(staffItem?.performance ?: "0.0"))
        binding.etCommission.setText(PaymentUtil.formatDecimal(staffItem?.commission ?: "0.0"))
        binding.etPerformance.setSelection(binding.etPerformance.text.length) // 光标默认移到末尾
        binding.etCommission.setSelection(binding.etCommission.text.length) // 光标默认移到末尾

        binding.etPerformance.filters = arrayOf(InputFilterUtil.NonNegativeDoubleInputFilter())
        binding.etCommission.filters = arrayOf(InputFilterUtil.NonNegativeDoubleInputFilter())
        // Checks the position whose id matches staffItem.positionId; the grid created in initList
        // shares these objects, so it shows this selection.
        positionList?.forEach {
            it.isChecked = it.id == staffItem?.positionId
        }

        //工位占比
        initStation()
        //职位列表
        initList()

        // Listeners are added last, so writing the starting values above triggers no watcher and
        // sends no request.
        initListener()
    }

    /**
     * These overrides only call BottomPopupView; all setup is done in addInnerContent.
     */
    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

}
