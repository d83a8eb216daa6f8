/*
 * Runs a checkout screen that swaps between a project-selection fragment and a follow-up fragment
 * inside one container, and can attach a member account. On start it reads the launch extras:
 * either a JSON pending order, which sets the gender counts and may carry an account id, or a
 * plain account id. Either id makes the view model load that account. When the account LiveData
 * changes, the tab strip is replaced by a member panel, the card list is rebuilt, and the member's
 * cards are grouped by project id into view-model collections for the fragments. An EventBus
 * subscription, registered in initData and removed in onDestroy, lets member search or project
 * creation send a new account id or project list back here.
 */
package com.synolix.microcard_shop.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.fromJson
import com.app.common.utils.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.dorralor.common.base.BaseApplication
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BusinessTab
import com.synolix.microcard_shop.beans.PendingOrderListItem
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.binders.BillingSettlementCardsItemBinder
import com.synolix.microcard_shop.databinding.ActivityBillingSettlementBinding
import com.synolix.microcard_shop.eventbus.event.BillingSettlementAccIdEvent
import com.synolix.microcard_shop.model.BillingSettlementViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.debitnote.DebitNoteActivity
import com.synolix.microcard_shop.ui.fragment.SelectProjectFragment
import com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment
import com.synolix.microcard_shop.ui.newvip.addproject.AddProjectDetailActivity
import com.synolix.microcard_shop.ui.newvip.addproject.NewAddProjectActivity2
import com.synolix.microcard_shop.ui.newvip.addvip.NewAddVipActivity
import com.synolix.microcard_shop.ui.newvip.search.NewSearchVipActivity
import com.synolix.microcard_shop.ui.newvip.settlement.SettlementActivity
import com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess.VipSettlementSuccessActivity
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity
import com.synolix.microcard_shop.ui.newvip.viprecharge.VIPCardRechargeActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The generic parameters bind the base activity to the generated data binding and view model;
 * `binding` and `viewModel` used throughout are not declared here and come from that base.
 */
class BillingSettlementActivity : NewBaseActivity<ActivityBillingSettlementBinding, BillingSettlementViewModel>() {

    /**
     * checkVipDetail passes this request code to startActivityForResult, and onActivityResult
     * matches it to reload the account on return.
     */
    private val VIP_DETAIL_REQUEST_CODE = 1001
    private var selectProjectFragment: SelectProjectFragment? = null
    private var selectProjectNextFragment: SelectProjectNextFragment? = null
    /**
     * Holds the fragment currently visible in fl_container. switchContent updates it and hides it
     * on the next switch, and back handling checks whether it is the follow-up fragment.
     */
    private var mFragment: Fragment? = null
    private var mFragmentManager: FragmentManager? = null
    /**
     * Tab order matters: index 0 is the walk-in tab and index 1 opens member search, matching
     * getTabIcon and handleTabClick.
     */
    private val titles = arrayOf(BusinessTab(0, "散客单"), BusinessTab(0, "查会员"))
    /**
     * Holds the arrears dialog while it is open. Its dismiss listener clears it, so a later
     * account load can show the dialog again without stacking a second copy.
     */
    private var debtHintDialog: HintDialog? = null
    /**
     * Nullable flag set from the launch extras or from the account-id event; updateVIPView only
     * considers the arrears dialog while it is false or null.
     */
    private var hasShownDialog: Boolean? = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_billing_settlement
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        // Paired with the unregister in onDestroy so onEvent receives nothing after the activity
        // is destroyed.
        EventBus.getDefault().register(this)
        binding.activity = this
        // The answer comes back through workstationState, observed in initViewObservable, which
        // decides whether a workstation list is fetched before the first fragment appears.
        viewModel.getSwitchState()
        initTablayout()
        // switchContent dereferences this with !!, so it must be assigned before the first
        // showFragment call.
        mFragmentManager = supportFragmentManager

        //判断是从接单还是会员主页面进记过来
        val intent = intent.extras
        // With no extras the safe call yields null rather than false; updateVIPView treats null
        // the same as false.
        hasShownDialog = intent?.getBoolean("SHOW_DEBT_HINT_DIALOG", false)
        // Only the presence of a parseable "data" JSON extra decides whether this is the
        // pending-order path.
        viewModel.pendingOrderListItem = intent?.getString("data")?.fromJson(PendingOrderListItem::class.java)
        viewModel.isFromPendingOrder = viewModel.pendingOrderListItem != null
        if (viewModel.isFromPendingOrder){
            // Gender counts come from the order before the account loads. updateVIPView skips its
            // own gender reset while isFromPendingOrder is true, so these values survive the
            // account load.
            setGenderCountFromPendingOrder()
            viewModel.pendingOrderListItem?.cashierRecordDTO?.let { record ->
                record.acctId?.let { acctId ->
                    if (acctId.isNotEmpty()) {
                        // Only a non-empty account id starts a load; a pending order without one
                        // stays a walk-in order.
                        getVipData(acctId)
                    }
                }
            }
        }else{
            // Without a pending order, the account id is read as a String extra, and an empty
            // string loads nothing.
            intent?.getString("VIP_DETAIL_ACCT_ID")?.let { acctId ->
                if (acctId.isNotEmpty()) {
                    getVipData(acctId)
                }
            }
        }
        viewModel.positionPage()
    }

    /**
     * Stores the id on the view model before calling getAcct. onActivityResult and onEvent reuse
     * this method to reload, and the stored id is later read by the detail, apply-card and back
     * actions.
     */
    private fun getVipData(acctId: String) {
        viewModel.acctId = acctId
        viewModel.getAcct()
    }

    override fun initViewObservable() {
        // When true, the list is fetched and the first fragment appears only after
        // originalWorkstationListState emits. When false, the first fragment is shown at once.
        viewModel.workstationState.observe(this) {
            if (it) {
                //初始化接口获取工作台
                viewModel.getWorkstationList()
            } else {
                //不需要工作台
                showFragment(0)
            }
        }
        viewModel.originalWorkstationListState.observe(this) {
            showFragment(0)
        }

        binding.commonTitle.run {
            // Shows the view model's consume date when it is non-empty, otherwise today's
            // formatted date; the !! applies to the whole elvis result.
            setRightText((viewModel.consumeDate.takeIf { it?.isNotEmpty() == true } ?: Helpers.getCurrentFormattedDate())!!)
            setRightTextImg(R.mipmap.ic_calendar)
            setRightClickListener {
            // The picker opens only after the cashierTimeEdit permission check. It starts from
            // viewModel.consumeDate, and the chosen date updates both the title text and that
            // field.
            checkPermission("cashierTimeEdit") {
                XPopup.Builder(this@BillingSettlementActivity)
                    .atView(binding.root)
                    .maxHeight((Tool.getWindowHeight(this@BillingSettlementActivity) * 0.7).toInt())
                    .isRequestFocus(false)
                    .asCustom(CustomDatePickerPopupView(this@BillingSettlementActivity, viewModel.consumeDate, block = { date, _ ->
                        binding.commonTitle.setRightText(date)
                        viewModel.consumeDate = date
                    }))
                    .show()
            }
        }
            // Mirrors onBackPressed: from the follow-up fragment it goes back to project selection
            // instead of leaving.
            setLeftClickListener {
                if (mFragment is SelectProjectNextFragment) {
                    showFragment(0)
                } else {
                    // If a settlement success screen is still alive, every member-flow screen
                    // listed here is closed and member detail is started fresh for the current
                    // account. This activity is not finished in this branch.
                    if (BaseApplication.isActivityLive(VipSettlementSuccessActivity::class.java)) {
                        BaseApplication.removeActivity(VipSettlementSuccessActivity::class.java)
                        BaseApplication.removeActivity(SettlementActivity::class.java)
                        BaseApplication.removeActivity(AddProjectDetailActivity::class.java)
                        BaseApplication.removeActivity(NewAddProjectActivity2::class.java)
                        BaseApplication.removeActivity(VIPCardRechargeActivity::class.java)
                        BaseApplication.removeActivity(NewVipDetailActivity::class.java)
                        BaseApplication.removeActivity(NewAddVipActivity::class.java)
                        try {
                            // toLong throws on a non-numeric id, and the catch swallows it, so
                            // nothing opens. A null id also opens nothing.
                            viewModel.acctId?.toLong()?.let { id ->
                                val intent = Intent(this@BillingSettlementActivity, NewVipDetailActivity::class.java).apply {
                                    putExtra("VIP_DETAIL_ACCT_ID", id)
                                }
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            // 会员详情页启动失败时忽略
                        }
                    } else {
                        finish()
                    }
                }
            }
        }


        // Observe the live data from the ViewModel
        viewModel.vipDetailDataM.observe(this, Observer {
            // Reads the LiveData's current value rather than the emitted one. A null account, such
            // as the one posted by vipBack, clears the project tags and skips every UI update
            // below.
            if (viewModel.vipDetailDataM.value == null)  {
                viewModel.projectTagData.postValue(emptyMap())
                return@Observer
            }
            // Always update UI and project data when vipDetailDataM changes
            updateVIPView(it)
            // projectTagData is posted, so its observers see it later on the main loop, while the
            // card collections below are rebuilt synchronously.
            viewModel.projectTagData.postValue(updateProjectData(it))
            // Both collections are cleared first, so each account load fully replaces the previous
            // grouping instead of adding to it.
            viewModel.noProjectCards.clear()
            viewModel.mapProjectCards.clear()
            it?.acctItemDtos?.forEach { dto ->
                if (dto.hItemAcctItems.isNullOrEmpty()) {
                    viewModel.noProjectCards.add(dto)
                }else{
                    // A set ensures a card is added only once per project id, even if that id
                    // appears twice or in both its regular and gift items.
                    val allCardIds = mutableSetOf<String>()
                    dto.hItemAcctItems?.forEach { item -> item.hItemId?.let { allCardIds.add(it) } }
                    // Only type "4" cards add their gift items. For example, a type-4 card with
                    // items [A] and gifts [A, B] is filed once under A and once under B.
                    if (dto.itemType == "4") {
                        dto.giveHItemAcctItems?.forEach { item -> item.hItemId?.let { allCardIds.add(it) } }
                    }
                    // mapProjectCards maps each project id to every card covering it, so one card
                    // can appear under many ids.
                    allCardIds.forEach { hItemId ->
                        viewModel.mapProjectCards.getOrPut(hItemId) { mutableListOf() }.add(dto)
                    }
                }
            }
            // Safe calls because the follow-up fragment may not exist yet; when it does, it
            // refreshes its member/tourist view and gender counts from the new account.
            selectProjectNextFragment?.updateVipTouristView()
            selectProjectNextFragment?.updateGenderCountUI()
        })
    }

    /**
     * 0 显示选择项目页面，1 显示下一步页面
     */
    fun showFragment(page: Int) {
        // Any page value other than 0 or 1 does nothing.
        when(page){
            0->{
                if(selectProjectFragment == null){
                    selectProjectFragment = SelectProjectFragment()
                }
                switchContent(mFragment, selectProjectFragment!!, SelectProjectFragment::class.java.name)
            }
            1->{
                if(selectProjectNextFragment == null){
                    // Jumping straight to page 1 first adds the selection fragment, so it is
                    // already in the container for a later return to page 0. The follow-up
                    // fragment then becomes the visible one.
                    if(selectProjectFragment == null) {
                        selectProjectFragment = SelectProjectFragment()
                        switchContent(mFragment, selectProjectFragment!!, SelectProjectFragment::class.java.name)
                    }
                    selectProjectNextFragment = SelectProjectNextFragment()
                }
                switchContent(mFragment, selectProjectNextFragment!!, SelectProjectNextFragment::class.java.name)
            }
        }
    }


    /**
     * Fragments are only hidden and shown, never removed, so each keeps its views and state across
     * switches. Switching to the fragment already visible commits nothing. commitAllowingStateLoss
     * lets a switch happen after state is saved, but that transaction is not kept on restore.
     */
    private fun switchContent(from: Fragment?, to: Fragment, tag: String) {
        var transaction = mFragmentManager!!.beginTransaction()
        if (mFragment == null) {
            mFragment = to
            if (!to.isAdded) {
                // add下一个到Activity中
                transaction.add(R.id.fl_container, to, tag).commitAllowingStateLoss()
            } else {
                // 显示下一个
                transaction.show(to).commitAllowingStateLoss()
            }
        } else {
            // Identity check: when the target is the same instance, no transaction is committed.
            if (mFragment !== to) {
                mFragment = to
                if (!to.isAdded) {
                    // 隐藏当前的fragment，add下一个到Activity中
                    transaction.hide(from!!).add(R.id.fl_container, to, tag).commitAllowingStateLoss()
                } else {
                    // 隐藏当前的fragment，显示下一个
                    transaction.hide(from!!).show(to).commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back from the follow-up fragment returns to project selection and keeps the activity
        // open.
        if (mFragment != null && mFragment is SelectProjectNextFragment) showFragment(0)
        else {
            // Same stack cleanup and member-detail relaunch as the title's left button.
            if (BaseApplication.isActivityLive(VipSettlementSuccessActivity::class.java)) {
                BaseApplication.removeActivity(VipSettlementSuccessActivity::class.java)
                BaseApplication.removeActivity(SettlementActivity::class.java)
                BaseApplication.removeActivity(AddProjectDetailActivity::class.java)
                BaseApplication.removeActivity(NewAddProjectActivity2::class.java)
                BaseApplication.removeActivity(VIPCardRechargeActivity::class.java)
                BaseApplication.removeActivity(NewVipDetailActivity::class.java)
                BaseApplication.removeActivity(NewAddVipActivity::class.java)
                try {
                    viewModel.acctId?.toLong()?.let { id ->
                        val intent = Intent(this, NewVipDetailActivity::class.java).apply {
                            putExtra("VIP_DETAIL_ACCT_ID", id)
                        }
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    // 会员详情页启动失败时忽略
                }
            } else {
                finish()
            }
            // In this branch super.onBackPressed runs after either the relaunch path or finish.
            super.onBackPressed()
        }
    }

    /**
     * 更新Tablayout的数据
     */
    private fun initTablayout() {
        // Each tab gets a custom view from tab_item_6. Colours, backgrounds and icons are then
        // applied by updateTabSelection through the ids tab_text, tab_icon and tab.
        titles.forEachIndexed { index, businessTab ->
            val tab = binding.tabLayout.newTab()
            val customView =
                LayoutInflater.from(this).inflate(R.layout.tab_item_6, null)
            val tabText = customView.findViewById<TextView>(R.id.tab_text)
            val tabIcon = customView.findViewById<ImageView>(R.id.tab_icon)
            tabText.run {
                textSize = 14f
                typeface = Typeface.DEFAULT
                text = businessTab.name
            }
            tabIcon.setImageResource(getTabIcon(index, false))
            customView.let {
                tab.customView = it
                binding.tabLayout.addTab(tab)
            }
        }
        // Tab 0 is selected before the listener is attached, so this first selection does not run
        // handleTabClick. Its styling is applied by the explicit updateTabSelection call.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        updateTabSelection(0) // Set initial selection style
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Reselection is handled like selection, so tapping the already-selected member tab
            // opens search again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 重选也更新UI
                tab?.let {
                    val index = it.position
                    updateTabSelection(index)
                    handleTabClick(index)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 不做任何处理
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 更新所有tab的UI状态
                tab?.let {
                    val index = it.position
                    updateTabSelection(index)
                    handleTabClick(index)
                }
            }
        })
    }

    /**
     * 更新所有tab的背景和文字颜色
     */
    private fun updateTabSelection(selectedIndex: Int) {
        // Every tab is restyled on each call. The selected one gets white text, the gradient
        // background and the selected icon; the others get grey text, a transparent background and
        // the unselected icon.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView?.let { customView ->
                val tabText = customView.findViewById<TextView>(R.id.tab_text)
                val tabIcon = customView.findViewById<ImageView>(R.id.tab_icon)
                val tabLayout = customView.findViewById<LinearLayout>(R.id.tab)

                if (i == selectedIndex) {
                    // 选中状态
                    tabText.setTextColor(ContextCompat.getColor(this, R.color.white))
                    tabLayout.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rounded_f89662_f94945_8
                    )
                    tabIcon.setImageResource(getTabIcon(i, true))
                } else {
                    // 未选中状态
                    tabText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_595959
                        )
                    )
                    tabLayout.setBackgroundColor(Color.TRANSPARENT)
                    tabIcon.setImageResource(getTabIcon(i, false))
                }
            }
        }
    }

    /**
     * Any index beyond 1 falls back to the walk-in icons.
     */
    private fun getTabIcon(index: Int, isSelected: Boolean): Int {
        return when (index) {
            0 -> if (isSelected) R.mipmap.ic_walk_in_selected else R.mipmap.ic_walk_in_unselected
            1 -> if (isSelected) R.mipmap.ic_vip_selected else R.mipmap.ic_vip_unselected
            else -> if (isSelected) R.mipmap.ic_walk_in_selected else R.mipmap.ic_walk_in_unselected
        }
    }

    /**
     * 处理TAB点击事件
     */
    private fun handleTabClick(index: Int) {
        when (index) {
            0 -> {
                // 散客单无需处理
            }
            1 -> {
                // 查会员点击，检查权限
                checkPermission("acctSearch") {
                    // fromType 1 goes to the search screen. Per the comment in onEvent, the found
                    // account id comes back through that subscriber.
                    val bundle = Bundle().apply {
                        putInt("fromType", 1)
                    }
                    startActivity(NewSearchVipActivity::class.java, bundle)
                }
            }
        }
    }
    /**
     * 隐藏tab，显示会员信息界面
     */
     @SuppressLint("SetTextI18n")
     private fun updateVIPView(data: SettlementVipDetailData?) {
         // Showing the member panel hides the tabs; vipBack reverses both.
         binding.llVip.visibility = View.VISIBLE
         binding.tabLayout.visibility = View.GONE
         // Update VIP info UI
         binding.tvVipName.text = data?.acctName ?: ""
         if (data?.wechatPhoto.isNullOrEmpty()) {
            // No WeChat photo URL, use default image based on gender
            binding.ivHeadIcBilling.setBackgroundResource(if (data?.sex.equals("0")) R.mipmap.ic_vip_man else R.mipmap.ic_vip_woman)
            binding.ivHeadIcBilling.visibility = View.VISIBLE
            binding.ivPersonalImage.visibility = View.GONE

        } else {
            // Has WeChat photo URL, load it
            binding.ivPersonalImage.loadImageByUrl(data?.wechatPhoto)
            binding.ivHeadIcBilling.visibility = View.GONE
            binding.ivPersonalImage.visibility = View.VISIBLE
        }

         // Update Card Info
         val cardCount = data?.acctItemDtos?.size ?: 0
         binding.tvCardNum.text = "会员卡 $cardCount 张"
         binding.tvExpansion.text = "展开所有卡项"
         binding.llCardList.visibility = View.GONE
         // A new adapter is built on every account load, with one binder that receives the view
         // model.
         val adapter = BaseBinderAdapter(data?.acctItemDtos?.toMutableList()).apply {
             addItemBinder(
                 SettlementVipDetailData.AcctItemDto::class.java,
                 BillingSettlementCardsItemBinder(viewModel)
             )
             setOnItemClickListener { _, _, _ ->

             }
         }
         binding.rvCards.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
         binding.rvCards.adapter = adapter
         // The card list is capped at half the screen height; for example, a 2400 px screen gives
         // 1200 px.
         binding.rvCards.setMaxHeight((ScreenUtils.getScreenHeight() * 0.5).toInt())
         (binding.rvCards.adapter as BaseBinderAdapter).setEmptyView(R.layout.layout_no_data)
         binding.tvIntegral.text = "积分：${data?.integral ?: "0"}"
         binding.tvIntegral.visibility = View.VISIBLE
         binding.tvArrears.text = "欠款：${data?.totalArrearsAmount ?: "0"}"
         binding.tvArrears.visibility = View.VISIBLE
         binding.tvVipRemark.text = "会员备注：${data?.remark ?: "无"}"
         // 当 hasShownDialog 为 false 时，才真正执行弹窗的显示逻辑
         if (hasShownDialog == false || hasShownDialog == null) {
         // 仅当总欠款大于0且弹窗未显示时，才显示弹窗
         val totalArrears = data?.totalArrearsAmount?.toDoubleOrNull() ?: 0.0
         // The dialog appears only when arrears are above zero and no earlier dialog is still
         // showing, so repeated account emissions do not stack dialogs.
         if (totalArrears > 0 && (debtHintDialog == null || !debtHintDialog!!.isShowing)) {
             val hintDialog = HintDialog(this).apply {
                 setTitle("会员有欠款")
                 setHintTextAlignment(4)
                 setHintColor(R.color.color_262626)
                 setHint("当前会员欠款${data?.totalArrearsAmount}元，请注意收款！", data?.totalArrearsAmount.toString())
                 setLeftButtonText("知道了")
                 setRightButtonText("去还款")
                 setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                     override fun onLeftButtonClick() {
                         // 点击取消，无需额外操作
                     }
                     override fun onRightButtonClick() {
                         startActivity(DebitNoteActivity::class.java)
                     }
                 })
                 // Clearing the reference on dismiss lets a later account load show the dialog
                 // again.
                 setOnDismissListener { this@BillingSettlementActivity.debtHintDialog = null }
                 show()
             }
             debtHintDialog = hintDialog
         }
         }
         // 根据会员性别设置散客单的男女人数
         if (!viewModel.isFromPendingOrder) {
             // Outside the pending-order path, a member with sex "0" sets the counts to 1 male and
             // 0 female; any other value sets 0 and 1.
             if (data?.sex.equals("0")) { // 0代表男
                 viewModel.maleCount = "1"
                 viewModel.femaleCount = "0"
             } else {
                 viewModel.maleCount = "0"
                 viewModel.femaleCount = "1"
             }
         }
    }

    /**
     * Missing order values default to "0" male and "1" female. If the order has no cashier record,
     * the counts are left as they were.
     */
    private fun setGenderCountFromPendingOrder() {
        val cashier = viewModel.pendingOrderListItem?.cashierRecordDTO
        cashier?.let {
            viewModel.maleCount = it.maleCount ?: "0"
            viewModel.femaleCount = it.femaleCount ?: "1"
        }
    }

    /**
     * Collects project ids by card type for types "1", "3" and "4" only, and drops other types and
     * cards without items. Type 4 merges regular and gift ids and removes duplicates within each
     * card; types 1 and 3 keep duplicates. For example, a type-1 card [A, A] plus a type-4 card
     * with [B] and gifts [B, C] gives {"1": [A, A], "4": [B, C]}.
     */
    private fun updateProjectData(data: SettlementVipDetailData?): Map<String, List<String>> {
        val projectTagData = mutableMapOf<String, MutableList<String>>()

        data?.acctItemDtos
            ?.filter { it.itemType in listOf("1", "3", "4") }
            ?.filter { dto ->
                when (dto.itemType) {
                    "1", "3" -> !dto.hItemAcctItems.isNullOrEmpty()
                    "4" -> !dto.hItemAcctItems.isNullOrEmpty() || !dto.giveHItemAcctItems.isNullOrEmpty()
                    else -> false
                }
            }
            ?.forEach { dto ->
                when (dto.itemType) {
                    "4" -> {
                        val hItemIds = dto.hItemAcctItems?.mapNotNull { it.hItemId }.orEmpty()
                        val giveHItemIds = dto.giveHItemAcctItems?.mapNotNull { it.hItemId }.orEmpty()
                        (hItemIds + giveHItemIds).distinct().let { ids ->
                            projectTagData.getOrPut("4") { mutableListOf() }.addAll(ids)
                        }
                    }
                    "3" -> {
                        dto.hItemAcctItems?.mapNotNull { it.hItemId }?.let {
                            projectTagData.getOrPut("3") { mutableListOf() }.addAll(it)
                        }
                    }
                    "1" -> {
                        dto.hItemAcctItems?.mapNotNull { it.hItemId }?.let {
                            projectTagData.getOrPut("1") { mutableListOf() }.addAll(it)
                        }
                    }
                }
            }

        return projectTagData
    }
    /**
     * The card list's visibility is the only record of whether it is expanded.
     */
    fun isOpen(): Boolean {
        return binding.llCardList.visibility == View.VISIBLE
    }

    /**
     * Toggles the card list, keeping the label text and arrow icon in step with its visibility.
     */
    fun collapseCardList(view: View) {
        if (isOpen()) {
            // 当前是展开状态，点击后应该收起
            binding.tvExpansion.text = "展开所有卡项"
            binding.ivCardMore.setBackgroundResource(com.synolix.microcard_shop.R.mipmap.ic_bs_arrow_down)
            binding.llCardList.visibility = View.GONE
        } else {
            // 当前是收起状态，点击后应该展开
            binding.tvExpansion.text = "收起所有卡项"
            binding.ivCardMore.setBackgroundResource(com.synolix.microcard_shop.R.mipmap.ic_bs_arrow_up)
            binding.llCardList.visibility = View.VISIBLE
        }
    }

    /**
     * Moves to the follow-up fragment, creating it on first use.
     */
    fun next(){
        showFragment(1)
    }

    /**
     * An empty or non-numeric account id becomes -1L, so the add-project screen always receives a
     * Long.
     */
    fun applyCard(view: View) {
        // 无会员id时传 -1
        val acctId = if (viewModel.acctId.isNullOrEmpty()) -1L else viewModel.acctId?.toLongOrNull() ?: -1L
        val bundle = Bundle().apply {
            putLong("VIP_DETAIL_ACCT_ID", acctId)
        }
        startActivity(NewAddProjectActivity2::class.java, bundle)
    }

    /**
     * Started for result so onActivityResult reloads the account on return. A non-numeric id
     * throws in toLong and is swallowed.
     */
    fun checkVipDetail(view: View) {
        try {
            viewModel.acctId?.toLong()?.let { id ->
                val intent = Intent(this, NewVipDetailActivity::class.java).apply {
                    putExtra("VIP_DETAIL_ACCT_ID", id)
                }
                startActivityForResult(intent, VIP_DETAIL_REQUEST_CODE)
            }
        } catch (e: Exception) {
            // 会员详情页启动失败时忽略
        }
    }

    /**
     * Resets the screen to walk-in mode. It restores the tabs, detaches the member card from every
     * cart product and from the selection fragment, then clears the account id, the data and both
     * card collections. shopCart!! throws if the view model has no cart.
     */
    fun vipBack(view: View) {
        viewModel.isFromPendingOrder = false
        binding.llVip.visibility = View.GONE
        binding.tabLayout.visibility = View.VISIBLE
        updateTabSelection(0) // 确保选中第一个tab
        viewModel.shopCart!!.productEntitys.forEach {  entity ->
            entity.item.vipCard=null
        }
        selectProjectFragment?.clearAllProductCardRelations()
        viewModel.acctId = null
        viewModel.vipDetailData = null
        viewModel.mapProjectCards.clear()
        viewModel.noProjectCards.clear()
        // The posted null reaches the observer later, which then posts an empty project-tag map.
        viewModel.vipDetailDataM.postValue(null) // 使用 postValue 来更新值

        viewModel.clear()
        // 重建第二阶段界面的客源视图
        selectProjectNextFragment?.vipBack2Tourist()

        // 重置为0个男性1个女性
        viewModel.maleCount = "0"
        viewModel.femaleCount = "1"
        selectProjectNextFragment?.updateGenderCountUI()
    }
    fun changeMemberShip(view: View) {
        // 切换会员，将标志置为false
        viewModel.isFromPendingOrder = false
        checkPermission("acctSearch") {
            val bundle = Bundle().apply {
                putInt("fromType", 1)
            }
            startActivity(NewSearchVipActivity::class.java,bundle)
        }
    }
    /**
     * Delivered on the main thread, so it can touch views and the view model directly. A non-empty
     * account id takes priority; the project list is used only when the id is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: BillingSettlementAccIdEvent) {
        // 从查会员成功，拿到会员id去初始化数据
        if (!entity.acctId.isNullOrEmpty()){
            viewModel.isFromPendingOrder = false
            // 弹窗标志位重新赋值
            hasShownDialog = entity.hasShownDialog
            getVipData(entity.acctId!!)
        } else if (!entity.list.isNullOrEmpty()) {
            // 创建项目后传递的列表，添加到选择项目页面
            selectProjectFragment?.addProjects(entity.list!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }
    override fun onResume() {
        super.onResume()
        // Restyles tab 0 as selected each time the screen resumes, for example after returning
        // from member search. The TabLayout's actual selected tab is not changed.
        updateTabSelection(0)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code reloads the current account, and nothing happens without an account id.
        if (requestCode == VIP_DETAIL_REQUEST_CODE) {
            viewModel.acctId?.let { getVipData(it) }
        }
    }
}
