/*
 * Shows one employee's commission report: a header with performance totals from the item passed in
 * the intent, a customer analysis list that switches between customer-count and performance rows,
 * and three performance tabs in a ViewPager2. The date range from the intent goes into the view
 * model's requestDto, and its observer fetches the analysis. The result observer caches both row
 * lists and renders the one picked by the radio group. initData must fill fragments before
 * initViewPage, because the tab adapter keeps the list it is given. After the first load, each
 * onResume fetches the analysis again and asks the visible tab fragment to reload.
 */
package com.synolix.microcard_shop.ui.activity.franchise.employee

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BusinessTab
import com.synolix.microcard_shop.beans.CustomerAnalysisDTO
import com.synolix.microcard_shop.beans.EmployeePerformanceItemDto
import com.synolix.microcard_shop.beans.RequestDataPair
import com.synolix.microcard_shop.binders.CustomerAnalysisItemBinder
import com.synolix.microcard_shop.databinding.ActivityEmployeeCommissionReportBinding
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.util.DataHelpers

class EmployeeCommissionReportActivity :
    NewBaseActivity<ActivityEmployeeCommissionReportBinding, EmployeeCommissionReportViewModel>() {
    companion object{
        /**
         * Values of the employee's sex field that choose the fallback avatar when no avatar URL is
         * set; any other value gets the unknown avatar.
         */
        private const val GENDER_MALE = "0"
        private const val GENDER_FEMALE = "1"
        private val DEFAULT_AVATAR_MALE = R.mipmap.ic_vip_man
        private val DEFAULT_AVATAR_FEMALE = R.mipmap.ic_vip_woman
        private val DEFAULT_AVATAR_UNKNOWN = R.mipmap.ic_default_avatar_new
    }

    /**
     * Selects which list of the cached analysis result is shown; only the radio group listener
     * changes it.
     */
    private enum class AnalysisType {
        CUSTOMER_COUNT,
        PERFORMANCE
    }
    /**
     * Tab labels by position; their order must match the fragments list built in initData:
     * service, product, card sales.
     */
    private val titles = lazy{
        arrayOf(
            BusinessTab(0, "服务"),
            BusinessTab(0, "产品"),
            BusinessTab(0, "卖卡")
        )
    }
    /**
     * Replaced in initData just before initViewPage passes it to TabAdapter, which keeps that list
     * for its whole life.
     */
    private var fragments: List<Fragment> = ArrayList()
    lateinit var pagerAdapter: TabAdapter
    var adapter: BaseBinderAdapter? = null
    /**
     * Backing list shared with the adapter; refreshAnalysisData changes it in place so the adapter
     * sees the new rows.
     */
    var list: MutableList<Any> = mutableListOf()
    /**
     * Row lists from the latest analysis result; null until a result arrives, or when the result
     * itself is null.
     */
    private var cachedCustomerCountData: List<CustomerAnalysisDTO>? = null
    private var cachedPerformanceData: List<CustomerAnalysisDTO>? = null
    private var currentAnalysisType: AnalysisType = AnalysisType.CUSTOMER_COUNT
    /**
     * True until the first requestDto emission; onResume refreshes only after that, so the initial
     * load runs once, through the observer.
     */
    private var isFirstLoad: Boolean = true


    /**
     * Returns the prebuilt fragments by position instead of creating new ones, so
     * refreshCurrentFragmentData can reach the same instances.
     */
    inner class TabAdapter(activity: AppCompatActivity, private val fragments: List<Fragment>) :
        FragmentStateAdapter(activity) {
        override fun createFragment(position: Int) = fragments[position]

        override fun getItemCount() = fragments.size
    }

    /**
     * Each CustomerAnalysisDTO in list is drawn by CustomerAnalysisItemBinder in a vertical list.
     */
    private fun initRv() {
       adapter = BaseBinderAdapter(list).apply {
            addItemBinder(CustomerAnalysisDTO::class.java, CustomerAnalysisItemBinder())
        }
        binding
            .layoutTypeCustomerAnalysis
            .rvCustomerAnalysis.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = this@EmployeeCommissionReportActivity.adapter
            }
    }

    private fun initViewPage() {
        binding.layoutTypePerformanceClassification.viewPager.apply {
            pagerAdapter = TabAdapter(this@EmployeeCommissionReportActivity, fragments)
            adapter = pagerAdapter
        }
        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes. Each
        // tab gets a custom view so updateTabSelection can restyle its text and background.
        TabLayoutMediator(
            binding.layoutTypePerformanceClassification.tabLayout,
            binding.layoutTypePerformanceClassification.viewPager,
            true,
        ) { tab: TabLayout.Tab, position: Int ->
            val view = layoutInflater.inflate(com.synolix.microcard_shop.R.layout.tab_item_5, null)
            val title = view.findViewById<TextView>(com.synolix.microcard_shop.R.id.tab_text)
            title.setText(titles.value[position].name)
            tab.customView = view
        }.apply { attach() }

        // Custom tab views exist only after attach, so the first tab is styled here; later changes
        // come from the listener below.
        updateTabSelection(0)

        // 添加TabLayout选择监听
        binding.layoutTypePerformanceClassification.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    updateTabSelection(position)
                    // Passes the selected tab position to the view model.
                    viewModel.tabSelectedEvent.value = position
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?){}
            override fun onTabReselected(tab: TabLayout.Tab?){}
        })
    }

    /**
     * 刷新分析数据显示
     */
    private fun refreshAnalysisData() {
        // Shows the cached list for the current type, and a missing list clears the rows. Example:
        // with performance chosen and cachedPerformanceData null, the list ends up empty.
        val data = when (currentAnalysisType) {
            AnalysisType.CUSTOMER_COUNT -> cachedCustomerCountData
            AnalysisType.PERFORMANCE -> cachedPerformanceData
        }
        list.clear()
        list.addAll(data ?: emptyList())
        adapter?.notifyDataSetChanged()
    }

    /**
     * 刷新当前显示的Fragment
     */
    private fun refreshCurrentFragmentData() {
        val currentPosition = binding.layoutTypePerformanceClassification.viewPager.currentItem
        // createFragment returns the instance stored in the list, so this reaches the page on
        // screen. It reloads only when that fragment is a NewBaseFragment that is attached.
        pagerAdapter.createFragment(currentPosition)?.let { fragment ->
            // 如果当前显示的是Fragment，则需要调用其刷新方法
            if (fragment is NewBaseFragment<*, *> &&
                fragment.isAdded && !fragment.isDetached
            ) {
                fragment.requestInterface()
            }
        }
    }

    /**
     * Restyles every tab: the one at selectedPosition gets orange text and an orange border, and
     * the rest get gray text on a translucent white background. Tabs without a custom view are
     * skipped.
     */
    private fun updateTabSelection(selectedPosition: Int) {
        val tabLayout = binding.layoutTypePerformanceClassification.tabLayout
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.customView?.let { customView ->
                val title = customView.findViewById<TextView>(R.id.tab_text)
                val tabItem = customView.findViewById<LinearLayout>(R.id.tab)

                if (i == selectedPosition) {
                    // 选中状态：橙色字体 + 橙色边框背景
                    title.setTextColor(ContextCompat.getColor(this, R.color.color_F26B24))
                    tabItem.background = ContextCompat.getDrawable(this, R.drawable.bg_white_border_orange_radius_8dp)
                } else {
                    // 未选中状态：灰色字体 + 半透明白色背景
                    title.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                    tabItem.background = ContextCompat.getDrawable(this, R.drawable.bg_white_60p_radius_8dp)

                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_employee_commission_report
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return 4
    }

    override fun initData() {

        binding.activity = this
        // set header padding top
        setViewPaddingTop(binding.llytMain)

       // From API 33 the typed getParcelable is used. Before that, the untyped call plus a safe
       // cast yields null for a missing or mismatched extra, and the header observer accepts null.
       val data: EmployeePerformanceItemDto? = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("data", EmployeePerformanceItemDto::class.java)
            } else {
                it.getParcelable<Parcelable>("data") as? EmployeePerformanceItemDto
            }
        }
        // postValue delivers on the main thread later, so the header is filled after initData
        // returns.
        viewModel.employeePerformanceItemData.postValue(data)
        initRv()
        fragments = arrayListOf(
            ServicePerformanceFragment(),
            ProductPerformanceFragment(),
            CardSalesPerformanceFragment()
        )
        initViewPage()
        initRadioGroupListener()
        // The default type is already CUSTOMER_COUNT, so the listener's guard means checking this
        // button starts no fetch.
        binding.layoutTypeCustomerAnalysis.rbCustomers.isChecked = true

        val date: RequestDataPair? = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("date", RequestDataPair::class.java)
            } else {
                it.getParcelable<Parcelable>("date") as? RequestDataPair
            }
        }
        // The requestDto observer reacts to this value by starting the first analysis fetch.
        viewModel.requestDto.postValue(date)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.employeePerformanceItemData.observe(this) { data ->
            // 处理员工信息
            with(binding) {
                ivPersonalImage.loadImageByUrl(
                    data?.avatar.takeUnless { it.isNullOrEmpty() } ?: when (data?.sex) {
                        GENDER_MALE -> DEFAULT_AVATAR_MALE
                        GENDER_FEMALE -> DEFAULT_AVATAR_FEMALE
                        else -> DEFAULT_AVATAR_UNKNOWN
                    }
                )
                tvEmployeeName.text = data?.staffName
                tvPosition.text = data?.position
                tvStoreName.text = data?.let { DataHelpers.getFormattedName(it) }
                // Example: userCode 1024 shows " | 工号 1024", and a null code shows nothing.
                tvEmployeeId.text = data?.userCode?.let { " | 工号 $it" } ?: ""
                // 处理业绩数据
                layoutTypeRerformanceReport.apply {
                    tvTotalPerformanceContent.text = data?.totalPerformance
                    tvTotalCustomersContent.text = data?.totalGuest
                    tvCommissionContent.text = data?.totalCommission
                    tvLaborContent.text = data?.laborPerformance
                    tvCashContent.text = data?.cashPerformance
                    tvProductContent.text = data?.productPerformance
                    tvCardContent.text = data?.cardPerformance
                }
            }
        }
        // 添加用户筛选条件变化监听
        viewModel.requestDto.observe(this) {
            // 1. 刷新员工客资和业绩数据（主要数据）
            viewModel.getCustAnalysis()

            // 2. 首次加载时刷新当前显示的Fragment（页签）数据
            if (isFirstLoad){
                // This runs only on the first emission; later reloads of the visible tab come from
                // onResume.
                refreshCurrentFragmentData()
                isFirstLoad=false
            }
        }

        // 监听客资和业绩分析数据变化
        viewModel.custAnalysisData.observe(this) { analysisResult ->
            // 缓存两种类型的数据
            cachedCustomerCountData = null
            cachedPerformanceData = null
            analysisResult?.let {
                cachedCustomerCountData = DataHelpers.toCustomerAnalysisDTOList(it.customerCount)
                cachedPerformanceData = DataHelpers.toCustomerAnalysisDTOList(it.performance)
            }

            // 根据当前选择的类型显示对应数据
            refreshAnalysisData()
        }
    }
    override fun onResume() {
        super.onResume()

        // 非首次加载，刷新数据
        if (!isFirstLoad) {
            // 刷新员工客资和业绩数据（确保返回时数据最新）
            viewModel.getCustAnalysis()

            // 刷新当前显示的Fragment（页签）数据
            refreshCurrentFragmentData()
        }
    }

    private fun initRadioGroupListener(){
        binding.layoutTypeCustomerAnalysis.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_customers -> {
                    // The guard ignores a re-check of the active button. On a real change, the
                    // analysis is fetched again and its observer redraws with the new type.
                    if (currentAnalysisType != AnalysisType.CUSTOMER_COUNT) {
                        currentAnalysisType = AnalysisType.CUSTOMER_COUNT
                        viewModel.getCustAnalysis() // 重新获取数据以触发UI更新
                    }
                }
                R.id.rb_performance -> {
                    if (currentAnalysisType != AnalysisType.PERFORMANCE) {
                        currentAnalysisType = AnalysisType.PERFORMANCE
                        viewModel.getCustAnalysis() // 重新获取数据以触发UI更新
                    }
                }
            }
        }
    }
}
