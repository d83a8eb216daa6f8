package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BusinessTab
import com.synolix.microcard_shop.databinding.ActivityMessageCenterBinding
import com.synolix.microcard_shop.model.MessageCenterViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.fragment.AppointmentNotificationFragment
import com.synolix.microcard_shop.ui.fragment.SystemNotificationFragment

import org.greenrobot.eventbus.EventBus

class MessageCenterActivity : NewBaseActivity<ActivityMessageCenterBinding, MessageCenterViewModel>() {


    private val titles: Array<BusinessTab> by lazy {
        arrayOf(
            BusinessTab(R.mipmap.ic_appointment_notice, "预约通知"),
            BusinessTab(R.mipmap.ic_system_notice, "系统通知")
        )
    }
    /**
     * The adapter keeps the list reference it was built with, so initData must replace this list
     * before initViewPage, not after.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    lateinit var pagerAdapter: TabAdapter

    private fun initViewPage() {
        pagerAdapter = TabAdapter(this, fragments)
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true
        ) { tab: TabLayout.Tab, position: Int ->
            //自定义Tab
            val tabItem = layoutInflater.inflate(R.layout.tab_item_3, null)

            val iv = tabItem.findViewById<ImageView>(R.id.tab_icon)
            val tv = tabItem.findViewById<TextView>(R.id.tab_text)
            val tabLine = tabItem.findViewById<View>(R.id.tab_line)
            val tvCount = tabItem.findViewById<TextView>(R.id.tv_order_count)

            // Tab position matches the fragments order in initData: 0 is appointments and 1 is
            // system notices.
            val item = titles[position]
            iv.setImageResource(item.id)
            tv.text = item.name
            tvCount.text = item.count
            // Unlike updateSingleTabBadge, a count of "0" is shown here. INVISIBLE keeps the
            // badge's space in the tab layout.
            if (!item.count.isNullOrEmpty()) {
                tvCount.text = item.count
                tvCount.visibility = View.VISIBLE
            } else {
                tvCount.visibility = View.INVISIBLE
            }

            //为我们的Tab设置view
            tab.customView = tabItem

            // Underline and text colour follow the tab view's focus and the tab selection.
            tab.view.onFocusChangeListener =
                View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    tabLine.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    tv.setTextColor(
                        ContextCompat.getColor(
                            this@MessageCenterActivity,
                            if (hasFocus) R.color.color_F26B24 else R.color.color_595959
                        )
                    )
                }
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.let { it.onFocusChangeListener?.onFocusChange(it, true) }
                binding.tabLayout.postDelayed({
                    pagerAdapter.createFragment(tab!!.position)
                }, 250L)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.let { it.onFocusChangeListener?.onFocusChange(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.let { it.view.onFocusChangeListener?.onFocusChange(it.view, true) }

    }


    inner class TabAdapter(activity: AppCompatActivity, private val fragments: MutableList<Fragment>) :
        FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_center
    }

    override fun initVariableId(): Int {
        return 4
    }


    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain)
        fragments = arrayListOf(
            AppointmentNotificationFragment(), SystemNotificationFragment()
        )
        initViewPage()

        // A missing extra opens the appointment tab, and so does any value other than "system".
        val pageIndex = intent.getStringExtra("data") ?: "appointment"
        val position = if (pageIndex == "system") 1 else 0
        // false skips the scroll animation, so the screen opens straight on the requested tab.
        binding.viewPager.setCurrentItem(position, false)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        //全部已读
        binding.tvTitleRight.setOnClickListener {
            viewModel.updateAllAppointmentNoticeStatus(block = {
                val index = binding.viewPager.currentItem
                // createFragment returns the instance stored in fragments for the current page,
                // and the cast expects every entry to be a NewBaseFragment.
                val fragment = pagerAdapter.createFragment(index)
                (fragment as NewBaseFragment<*, *>).requestInterface()
            })
        }
    }

    override fun initViewObservable() {
        //订阅ViewModel中注册的LiveData
        viewModel.appointmentNoticeNumDto.observe(this) {
            // Badge 0 shows the appointment count and badge 1 the announcement count, in tab
            // order.
            updateSingleTabBadge(0, it.appointmentNoticeNum)
            updateSingleTabBadge(1, it.announcementNoticeNum)
        }
        viewModel.activityEvent.observe(this) { value ->
            value?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    "refreshNotice" -> {
                        viewModel.getAppointmentNoticeNum()
                    }
                }
            }
        }
    }

    /**
     * Does nothing until the mediator has attached a tab with a custom view at this index. A count
     * of "0" hides the badge, the same as null or empty.
     */
    private fun updateSingleTabBadge(index: Int, count: String?) {
        val tab = binding.tabLayout.getTabAt(index)
        if (tab != null) {
            val customView = tab.customView ?: return
            val countView: TextView = customView.findViewById(R.id.tv_order_count) //取出布局控件

            count.let {
                if (!it.isNullOrEmpty()) {
                    if (it != "0") {
                        countView.text = it
                        countView.visibility = View.VISIBLE
                    } else {
                        countView.visibility = View.INVISIBLE
                    }
                } else {
                    countView.visibility = View.INVISIBLE
                }
            }
            // The count is cached even when hidden, so the mediator's tab setup shows it whenever
            // it rebuilds tab views.
            titles[index].count = count
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


}
