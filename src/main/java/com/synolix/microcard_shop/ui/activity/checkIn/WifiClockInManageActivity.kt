/*
 * Hosts three tabs (check-in, schedule, history) that swap fragments in fragment_container, and
 * each fragment is built from the staff info held in the view model. initData asks the view model
 * to load that staff info. Each time the staffInfo LiveData emits, the observer clicks the first
 * tab, so no fragment is shown until data has arrived. Each tab click swaps the fragment and
 * updates the selected state of the three icon/text pairs.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.ActivityWifiManageBinding
import com.synolix.microcard_shop.model.CheckInWifiViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

/**
 * Wifi 统计信息
 */
class WifiClockInManageActivity : NewBaseActivity<ActivityWifiManageBinding, CheckInWifiViewModel>() {

    private var mFragmentManager: FragmentManager? = null

    private var checkInFragment: CheckInFragment? = null

    private var myWorkTime: MyScheduleFragment? = null

    private var checkInHistoryFragment: CheckInHistoryFragment? = null

    val GENDER_MALE = "0"
    val GENDER_FEMALE = "1"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wifi_manage
    }

    override fun initVariableId(): Int {
        return 4
    }

    companion object {
        val DEFAULT_AVATAR_MALE = R.mipmap.ic_vip_man
        val DEFAULT_AVATAR_UNKNOWN = R.mipmap.ic_default_avatar_new
        val DEFAULT_AVATAR_FEMALE = R.mipmap.ic_vip_woman
    }

    //选择fragment
    private fun replaceFragment(fragment: Fragment) {
        // replace removes whatever fragment is in fragment_container and adds the given one;
        // commit() is queued and runs later on the main thread, not immediately.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment).commit()
    }

    /**
     * Indexes 0 and 1 build their fragment once and reuse it, so those fragments keep the staff
     * info they got on first display even if staffInfo changes later. Index 2 builds a new history
     * fragment on every call with the current value, and any other index does nothing.
     */
    private fun showFragment(index: Int) {
        when (index) {
            0 -> {
                if (checkInFragment == null) {
                    checkInFragment = CheckInFragment(viewModel.staffInfo.value)
                }
                replaceFragment(checkInFragment!!)
            }

            1 -> {
                if (myWorkTime == null) {
                    myWorkTime = MyScheduleFragment(viewModel.staffInfo.value)
                }
                replaceFragment(myWorkTime!!)
            }

            2 -> {
                checkInHistoryFragment = CheckInHistoryFragment.newInstance(null, viewModel.staffInfo.value)
                replaceFragment(checkInHistoryFragment!!)
            }

        }
    }

    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain)
        // Only starts the load; the result is handled by the staffInfo observer set up in
        // initViewObservable.
        viewModel.getStaffInfo_2()
        mFragmentManager = supportFragmentManager

    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.apply {
            // Each listener marks its own icon and text as selected and the other two as
            // unselected, so only one tab at a time shows as selected.
            rlWifiFirst.setOnClickListener {
                showFragment(0)
                ivFirst.isSelected = true
                ivSecond.isSelected = false
                ivThird.isSelected = false
                tvFirst.isSelected = true
                tvSecond.isSelected = false
                tvThird.isSelected = false
            }
            rlWifiSecond.setOnClickListener {
                showFragment(1)
                ivFirst.isSelected = false
                ivSecond.isSelected = true
                ivThird.isSelected = false
                tvFirst.isSelected = false
                tvSecond.isSelected = true
                tvThird.isSelected = false
            }
            rlWifiThird.setOnClickListener {
                showFragment(2)
                ivFirst.isSelected = false
                ivSecond.isSelected = false
                ivThird.isSelected = true
                tvFirst.isSelected = false
                tvSecond.isSelected = false
                tvThird.isSelected = true
            }
        }
        //获取到数据 默认选中签到
        viewModel.staffInfo.observe(this) {
            // Runs on every emission, so a later reload of staff info also sends the user back to
            // the check-in tab.
            binding.rlWifiFirst.performClick()
        }
    }



}
