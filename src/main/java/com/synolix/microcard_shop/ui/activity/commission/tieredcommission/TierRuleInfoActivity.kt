/*
 * Shows the tiered-commission rule saved for one position and offers actions on it. initData posts
 * the position taken from the intent's "data" extra. The positionData observer sets the title and
 * calls refreshData, which fills tieredCommissionSettingData. That observer switches between the
 * rule card and the empty state and renders the rule. A drop-down menu opens the copy and edit
 * screens or asks before deleting the rule, and onResume refreshes again after the first load so
 * returning screens show current data.
 */
package com.synolix.microcard_shop.ui.activity.commission.tieredcommission

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.fromJson
import com.app.common.extension.toJson
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.CommissionMode
import com.synolix.microcard_shop.beans.CommissionTierItem
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.TieredCommissionSettingData
import com.synolix.microcard_shop.binders.TierRuleItemBinder
import com.synolix.microcard_shop.databinding.ActivityTierRuleInfoBinding
import com.synolix.microcard_shop.model.TieredCommissionModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.PopupWindowHelper

class TierRuleInfoActivity : NewBaseActivity<ActivityTierRuleInfoBinding, TieredCommissionModel>() {

    /**
     * Created in initPopupWindow from initView and released in onDestroy; every call goes through
     * ?. so nothing fails once it is null.
     */
    private var popupHelper: PopupWindowHelper? = null
    /**
     * The same instance is handed to the adapter in initRv, and updateUIWithData clears and
     * refills it, so callers should change it only through that path.
     */
    var list = mutableListOf<Any>()
    var adapter: BaseBinderAdapter? = null
    /**
     * Stays true until the positionData observer first runs, so onResume does not start a refresh
     * before the position is known; that observer triggers the first load itself.
     */
    var isFirstLoad = true

    override fun onDestroy() {
        super.onDestroy()
        popupHelper?.release()
        popupHelper = null
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            // Reloads the rule on return from the copy, edit or setting screens.
            viewModel.refreshData()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tier_rule_info
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return 4
    }

    override fun initData() {
        super.initData()

        // Exposes this activity to the layout, which needs it to reach public members such as
        // openPopupView.
        binding.setActivity(this)

        // Gives the root layout a top padding through the base class helper.
        setViewPaddingTop(binding.llytMain)

        initView()
        initRv()

        //获取上个页面传来的参数
        val bundle = intent.extras
        //岗位对象
        viewModel.positionData.postValue(
            bundle?.getString("data")
                ?.let { fromJson(it, PositionDto::class.java) }
        )
    }

    private fun initRv() {
        // 使用BaseBinderAdapter并注册Binder
        val baseBinderAdapter = BaseBinderAdapter(list).apply {
            // Only CommissionTierItem has a binder, so the tiers copied into list must be of that
            // type to be rendered.
            addItemBinder(
                CommissionTierItem::class.java,
                TierRuleItemBinder()
            )
        }
        adapter = baseBinderAdapter

        binding.rvCommissionSections.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCommissionSections.adapter = adapter
    }

    private fun initView() {
        // Starts in the empty state until the rule data arrives, so the card does not appear
        // before it is filled.
        updateVisibility(false)

        binding.layoutBottomBtn.tvDone.text = "阶梯提成设置"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // This button is shown only in the empty state, so it creates a rule: unlike the
            // menu's edit entry, it passes the position but no existing setting data.
            val intent = Intent(this, TieredCommissionSettingActivity::class.java)
            intent.putExtra("positionData", toJson(viewModel.positionData.value))
            startActivity(intent)
        }

        initPopupWindow()
    }

    private fun initPopupWindow() {
        popupHelper = PopupWindowHelper.create(this, R.layout.popup_menu_by_tier_rule)
        popupHelper?.getPopupView()?.let { view ->
            view.findViewById<LinearLayout>(R.id.llyt_copy).setOnClickListener {
                // The copy screen reads the position from the "data" key as JSON, the same key
                // this activity reads in initData.
                val bundle = Bundle()
                //岗位对象
                bundle.putString(
                    "data",
                    toJson(viewModel.positionData.value)
                )

                startActivity(TieredCommissionCopyActivity::class.java, bundle)

                popupHelper?.dismiss()
            }

            view.findViewById<LinearLayout>(R.id.llyt_edit).setOnClickListener {
                val bundle = Bundle()
                // Edit passes the current setting as a Parcelable under "data" and the position as
                // JSON under "positionData", so the setting screen opens pre-filled.
                bundle.putParcelable(
                    "data",
                    viewModel.tieredCommissionSettingData.value
                )
                bundle.putString(
                    "positionData", //岗位对象
                    toJson(viewModel.positionData.value)
                )
                startActivity(TieredCommissionSettingActivity::class.java, bundle)

                popupHelper?.dismiss()
            }

            view.findViewById<LinearLayout>(R.id.llyt_delete).setOnClickListener {
                // The confirmation dialog runs independently of the popup, which is dismissed
                // below as soon as the dialog is shown, not after a button is chosen.
                HintDialog(this)
                    .setTitleVisibility(false)
                    .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                    .setHintColor(R.color.color_262626)
                    .setHint("是否删除")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确定")
                    .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                        override fun onRightButtonClick() {
                            // Deletion starts only when a position with a non-null id is loaded;
                            // otherwise confirming does nothing.
                            viewModel.positionData.value?.id?.let {
                                viewModel.deleteByPositionId(it)
                            }
                        }

                        override fun onLeftButtonClick() {
                        }
                    })
                    .show()

                popupHelper?.dismiss()
            }
        }
    }

    fun openPopupView(view: View) {
        // Public so the layout can bind it; the menu opens below the tapped view, shifted 10
        // pixels left and up.
        popupHelper?.showAsDropDown(view, -10, -10)
    }

    /**
     * 根据数据更新View
     */
    private fun updateUIWithData(data: TieredCommissionSettingData) {
        // Codes "0", "1" and "2" map to total, labour and cash performance; any other value shows
        // the placeholder text.
        binding.tvPerformanceType.text = when (data.performanceType) {
            "0" -> {
                "按总业绩"
            }
            "1" -> {
                "按劳动业绩"
            }
            "2" -> {
                "按现金业绩"
            }
            else -> {
                "unKnownType"
            }
        }

        binding.tvCalculationMethod.text = when (data.commissionMethod) {
            "0" -> {
                "阶梯式"
            }
            "1" -> {
                "阶段式"
            }
            else -> {
                "unKnownType"
            }
        }

        // 按照业绩类型来控制View显隐和填充数据
        handlePerformanceType(data)

        // 更新阶梯输入的数据
        list.clear()
        // Tiers are shown in the order the setting data gives them.
        list.addAll(data.tiers)
        adapter?.setList(list)
    }

    /**
     * 更新View状态
     *
     * @param states true:表示正常状态，false:表示暂无数据状态
     */
    private fun updateVisibility(states: Boolean) {
        // The two states are exact opposites: with data the card shows while the empty view and
        // the create button are hidden, and without data the reverse.
        if (states) {
            binding.cv.visibility = View.VISIBLE
            binding.layoutNoData.layoutNoData.visibility = View.GONE
            binding.layoutBottomBtn.llytMain.visibility = View.GONE
        } else {
            binding.cv.visibility = View.GONE
            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            binding.layoutBottomBtn.llytMain.visibility = View.VISIBLE
        }
    }

    /**
     * 根据业绩类型控制界面的显隐和数据
     */
    private fun handlePerformanceType(data: TieredCommissionSettingData) {
        // Codes other than "1" and "2" hide both the payment and commission rows, the same as
        // total performance.
        when (data.performanceType) {
            "0" -> {
                // 按总业绩--不需要显示支付方式和佣金类型
                binding.llytPaymentType.visibility = View.GONE
                binding.llytCommissionType.visibility = View.GONE
            }
            "1" -> {
                // 按劳动业绩--需要显示支付方式和佣金类型
                handlePaymentAndCommissionType(data)
            }
            "2" -> {
                // 按现金业绩--需要显示支付方式
                handlePaymentAndCommissionType(data)
            }
            else -> {
                binding.llytPaymentType.visibility = View.GONE
                binding.llytCommissionType.visibility = View.GONE
            }
        }
    }

    // 处理支付方式和佣金类型
    private fun handlePaymentAndCommissionType(data: TieredCommissionSettingData) {
        binding.llytPaymentType.visibility = View.VISIBLE
        // The mapping comes from the payment list for this performance type, so labour and cash
        // can label codes differently.
        val paymentTypeMapping = DataHelpers.getPaymentTypeMapping(
            DataHelpers.getPaymentTypeList(data.performanceType)
        )
        // Codes without a label in the mapping are dropped, not shown raw; with paymentTypes of
        // two codes where only the first is mapped, only that code's label appears, and a null
        // list gives an empty text.
        binding.tvPaymentType.text =
            data.paymentTypes?.filter { paymentTypeMapping.containsKey(it) }
                ?.joinToString("、") { paymentTypeMapping[it].orEmpty() } ?: ""
        // The commission type row is shown only for labour performance; cash performance shows
        // payment types only.
        if (data.performanceType == "1") {
            binding.llytCommissionType.visibility = View.VISIBLE
            binding.tvCommissionType.text = when (data.commissionMode) {
                CommissionMode.MODE_MEMBER_ONLY -> "仅区分会员/散客"
                CommissionMode.MODE_DESIGNATED_ONLY -> "仅区分指定/非指定"
                CommissionMode.MODE_MEMBER_AND_DESIGNATED -> "区分会员/散客\n区分指定/非指定"
                else -> "不区分会员或指定状态"
            }
        } else {
            binding.llytCommissionType.visibility = View.GONE
        }
    }

    /**
     * 观察数据
     */
    override fun initViewObservable() {
        super.initViewObservable()

        // 观察岗位数据变化
        viewModel.positionData.observe(this) {
            //绑定岗位名称
            binding.tvPositionTitle.text = it?.name

            // Each new position value reloads the rule, including the first value posted from
            // initData.
            viewModel.refreshData()

            // Clearing the flag here means later onResume calls refresh, and the first refresh is
            // left to this observer.
            isFirstLoad = false
        }

        // 观察阶梯提成数据变化
        viewModel.tieredCommissionSettingData.observe(this) { dto ->
            if (dto != null) {
                updateVisibility(true)

                updateUIWithData(dto)
            } else {
                updateVisibility(false)
            }
        }
    }

}
