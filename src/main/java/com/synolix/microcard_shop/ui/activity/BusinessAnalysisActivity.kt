/*
 * Runs a five-tab business analysis screen: a ViewPager2 of fragments linked to a TabLayout with
 * custom icon tabs, plus a date bar with a popup and previous/next day and month arrows. Every
 * date change goes through updateDateType. It writes dateType, begin, end, appMonth and isSelfTime
 * into the shared view model, switches which arrows are shown, and then asks the visible fragment
 * to reload through requestInterface. The pager adapter is built from fragments in initViewPage,
 * so initData must fill that list before initViewObservable runs.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.common.extension.toast
import com.app.common.utils.DateUtils
import com.app.common.utils.TimeUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BusinessTab
import com.synolix.microcard_shop.databinding.ActivityBusinessAnalysisBinding
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.fragment.CardAnalysisFragment
import com.synolix.microcard_shop.ui.fragment.DataScreeningFragment
import com.synolix.microcard_shop.ui.fragment.EmployeeAnalysisFragment
import com.synolix.microcard_shop.ui.fragment.PassengerFlowAnalysisFragment
import com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil
import com.synolix.microcard_shop.util.CommonUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.BusinessAnalysisDatePopupView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.util.Date

class BusinessAnalysisActivity :
    NewBaseActivity<ActivityBusinessAnalysisBinding, BusinessAnalysisViewModel>() {
    /**
     * One entry per tab, in the same order as fragments; the mediator indexes this array by pager
     * position, so both lists must keep the same length and order.
     */
    private val titles by lazy {
        arrayOf(
            BusinessTab(R.drawable.selector_business1_select, "数据总览"),
            BusinessTab(R.drawable.selector_business2_select, "实收分析"),
            BusinessTab(R.drawable.selector_business3_select, "员工业绩分析"),
            BusinessTab(R.drawable.selector_business4_select, "卡相关"),
            BusinessTab(R.drawable.selector_business5_select, "客流分析"),

            )
    }
    /**
     * Starts empty and is replaced in initData; an adapter created before then would get this
     * empty list and show no pages.
     */
    var fragments: List<Fragment> = ArrayList()
    lateinit var pagerAdapter: TabAdapter
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_business_analysis
    }

    override fun initVariableId(): Int {
        // data binding variable id of the layout
        return 4
    }


    override fun initData() {
        // Lets the layout reach this activity.
        binding.activity = this
        initDateType()
        fragments = arrayListOf(
            DataScreeningFragment(),
            RealTimeAnalysisFragment(),
            EmployeeAnalysisFragment(),
            CardAnalysisFragment(),
            PassengerFlowAnalysisFragment()
        )
    }

    fun filter(v: View) {

    }

    /**
     * Anchors the popup at the tapped view and caps it at 70% of the window height. It seeds the
     * popup with the current popDateType and date so it opens on the active selection. The chosen
     * type and date go to updateDateType, and the third callback value is ignored.
     */
    fun date(v: View) {
        XPopup.Builder(this)
            .atView(v)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(
                BusinessAnalysisDatePopupView(
                    this, viewModel.popDateType, viewModel.date
                ) { type, selectDate, _ ->
                    updateDateType(type, selectDate)
                }
            )
            .show()
    }

    /**
     * Moves the daily report forward one day from begin; it does nothing when begin or the
     * computed next day is null.
     */
    fun afterDay(v: View) {
        viewModel.begin?.let {
            val nextDay = TimeUtil.getNextDay(it)
            nextDay?.let {
                if (TransformationUtil.isDateStringGreaterThanToday(nextDay)) {
                    toast("不能选择未来的日期")
                    // Non-local return out of afterDay, so a future day never reaches
                    // updateDateType.
                    return
                }
                updateDateType("D", nextDay)
            }
        }
    }

    /**
     * No future check is needed here because stepping back cannot pass today.
     */
    fun preDay(v: View) {
        viewModel.begin?.let {
            val preDay = TimeUtil.getPreviousDay(it)
            preDay?.let {
                updateDateType("D", preDay)
            }
        }
    }


    /**
     * Steps the monthly report forward from appMonth, refusing months after the current one.
     */
    fun afterMonth(v: View) {
        viewModel.appMonth?.let {
            val afterMonth = TimeUtil.getNextMonth(it)
            afterMonth?.let {
                if (TransformationUtil.isMonthGreaterThanCurrent(afterMonth)) {
                    toast("不能选择未来的日期")
                    return
                }
                updateDateType("YM", afterMonth)
            }
        }
    }

    fun preMonth(v: View) {
        viewModel.appMonth?.let {
            val preMonth = TimeUtil.getPreviousMonth(it)
            preMonth?.let {
                updateDateType("YM", preMonth)
            }
        }
    }

    /**
     * Starts on today's daily report, with begin and end both set to today's formatted date and no
     * month.
     */
    private fun initDateType() {
        viewModel.dateType = "D"
        viewModel.begin = DateUtils.formatDate(Date())
        viewModel.end = DateUtils.formatDate(Date())
        viewModel.appMonth = ""
        viewModel.popDateType = viewModel.dateType
        viewModel.date = viewModel.begin
        binding.tvDate.text = "${viewModel.date}｜日报"
        binding.tvPreDay.visibility = View.VISIBLE
        binding.tvAfterDay.visibility = View.VISIBLE
    }

    /**
     * Handles "D", "YM" and "customize". Any other type still updates popDateType and date and
     * refreshes the fragment, but leaves the query fields and arrows unchanged.
     */
    private fun updateDateType(type: String, date: String) {
        viewModel.popDateType = type
        viewModel.date = date
        when (type) {
            "D" -> {
                binding.tvDate.text = "${date}｜日报"
                binding.tvPreDay.visibility = View.VISIBLE
                binding.tvAfterDay.visibility = View.VISIBLE
                binding.tvPreMonth.visibility = View.GONE
                binding.tvAfterMonth.visibility = View.GONE
                viewModel.dateType = type
                viewModel.begin = date
                viewModel.end = date
                viewModel.appMonth = ""
                viewModel.isSelfTime = false
            }

            "YM" -> {
                binding.tvDate.text = "${date}｜月报"
                binding.tvPreDay.visibility = View.GONE
                binding.tvAfterDay.visibility = View.GONE
                binding.tvPreMonth.visibility = View.VISIBLE
                binding.tvAfterMonth.visibility = View.VISIBLE
                viewModel.dateType = type
                viewModel.begin = ""
                viewModel.end = ""
                viewModel.appMonth = date
                viewModel.isSelfTime = false
            }

            "customize" -> {
                // Expects "A至B", which gives begin A and end B. Without the separator, times[1]
                // throws IndexOutOfBoundsException. A custom range keeps dateType "D" and is
                // marked by isSelfTime true.
                val times = date.split("至")
                viewModel.dateType = "D"
                viewModel.begin = times[0]
                viewModel.end = times[1]
                viewModel.appMonth = ""
                binding.tvDate.text = date
                // INVISIBLE keeps the day arrows' space so the bar does not shift, and invisible
                // views take no taps.
                binding.tvPreDay.visibility = View.INVISIBLE
                binding.tvAfterDay.visibility = View.INVISIBLE
                binding.tvPreMonth.visibility = View.GONE
                binding.tvAfterMonth.visibility = View.GONE
                viewModel.isSelfTime = true
            }
        }
        // 获取当前显示的 Fragment
        val currentFragment = binding.viewPager.currentItem
        // FragmentStateAdapter tags its fragments "f" plus the item id. With the default ids equal
        // to positions, the fragment at position 2 is found as "f2".
        val fragment = supportFragmentManager.findFragmentByTag("f$currentFragment")
        // 安全地获取 Fragment 实例
        val targetFragment = when {
            fragment is NewBaseFragment<*, *> -> fragment
            // Falls back to the prebuilt list instance when no tagged fragment exists, with the
            // range check guarding the index.
            currentFragment in 0..<fragments.size -> {
                val fragmentAtPosition = fragments[currentFragment]
                fragmentAtPosition as? NewBaseFragment<*, *>
            }

            else -> null
        }
        // 处理找到的 Fragment
        targetFragment?.let {
            // Only an attached fragment reloads, since a list instance may not have been added
            // yet.
            if (it.isAdded && !it.isDetached) {
                it.requestInterface()
            }
        }
    }


    override fun initViewObservable() {
        binding.commonTitle.setRightClickListener { onBackPressed() }
        // Scrollable mode lets five 88dp tabs run wider than the screen.
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        initViewPage()
    }

    private fun initViewPage() {
        pagerAdapter = TabAdapter(this, fragments)
        binding.viewPager.adapter = pagerAdapter
        // Forwards selection changes to each tab view's focus listener from the mediator, so
        // selecting a tab shows its underline and orange text.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view.onFocusChangeListener?.onFocusChange(tab.view, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.onFocusChangeListener?.onFocusChange(tab.view, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Calls the configuration lambda once per position; the true argument re-runs it when the
        // adapter's data changes.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            val customView =
                layoutInflater.inflate(R.layout.tab_item, null)
            val ivIcon = customView.findViewById<ImageView>(R.id.tab_icon)
            val tvText = customView.findViewById<TextView>(R.id.tab_text)
            val tvLine = customView.findViewById<View>(R.id.tab_line)
            val bean = titles[position]
            ivIcon.setImageResource(bean.id)
            tvText.text = bean.name
            tab.customView = customView
            // Fixes each tab at 88dp wide and full height.
            tab.customView?.layoutParams =
                LinearLayout.LayoutParams(CommonUtils.dpToPx(this, 88f).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            // The underline and orange text follow the tab view's focus state and its selection
            // state.
            tab.view.setOnFocusChangeListener { v, hasFocus ->
                tvLine.visibility = if (hasFocus) View.VISIBLE else View.GONE
                tvText.setTextColor(
                    ContextCompat.getColor(
                        this, if (hasFocus) R.color.color_F26B24 else R.color.color_595959
                    )
                )
            }
        }.attach()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns the prebuilt instances, so each position always maps to the same fragment object
     * from the list.
     */
    inner class TabAdapter(
        activity: AppCompatActivity, private val fragments: List<Fragment>
    ) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
