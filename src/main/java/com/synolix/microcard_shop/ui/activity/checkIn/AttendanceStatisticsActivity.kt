/*
 * Hosts two attendance screens in one container: a statistics fragment and a history fragment for
 * one record, with the title changed to match. showFragment builds a new fragment on each call and
 * hands it to switchFragment, which removes the previous fragment and adds the new one in a single
 * transaction. Pressing back on the history screen returns to statistics instead of closing the
 * activity. Picking a shop opens another activity for a result, and the first shop it returns
 * rebuilds the statistics fragment.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.databinding.ActivityAttendanceStatisticsBinding
import com.synolix.microcard_shop.model.CheckInHistoryViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.franchise.employee.ShopSelectionByPerformanceRankingActivity
import com.synolix.microcard_shop.util.DataHelpers

class AttendanceStatisticsActivity : NewBaseActivity<ActivityAttendanceStatisticsBinding, CheckInHistoryViewModel>() {

    override fun initContentView(state: Bundle?): Int {
        return R.layout.activity_attendance_statistics
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llMain)
        // Starts on the statistics screen with no shop selected.
        showFragment(0)
        binding.commonTitle.setLeftClickListener { onBackPressed() }
    }

    override fun initViewObservable() {
        super.initViewObservable()

    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 清空焦点并隐藏键盘（延迟处理）
     */
    private fun clearFocusWithKeyboard(view: View) {
        // Runs 50 ms later, after the current touch has been passed on, rather than during
        // dispatch.
        view.postDelayed({
            view.clearFocus()
            hideKeyboard(view)
        }, 50)
    }

    /**
     * 判断点击事件 清焦点隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        if (view != null && view is EditText) {
            // Acts only when an EditText has focus. It compares the touch's raw position with the
            // field's visible rectangle, so a touch inside the field keeps focus.
            val rect = Rect()
            view.getGlobalVisibleRect(rect)

            // 点击位置在 EditText 外部，清除焦点并隐藏键盘
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                clearFocusWithKeyboard(view)
            }
        }
        // The event is always dispatched, so a tap outside the field still reaches the view under
        // it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hold the most recently built instances. currentFragment is the one in the container, and
     * onBackPressed compares it with checkInHistoryFragment.
     */
    private var checkInStatisticsFragment: CheckInStatisticsFragment? = null
    private var checkInHistoryFragment: CheckInHistoryFragment? = null
    private var currentFragment: Fragment? = null


    /**
     * 显示指定类型的碎片
     */
    fun showFragment(fragmentType: Int, time: String? = null, data: StaffInfoBean? = null, selectedShop: ShopItemDto? = null) {
        when (fragmentType) {
            0 -> {
                // Each call builds a new instance, so any earlier statistics state is dropped. A
                // null selectedShop is passed through as is.
                checkInStatisticsFragment = CheckInStatisticsFragment.newInstance(selectedShop)
                switchFragment(checkInStatisticsFragment!!)
                binding.commonTitle.setTitle("考勤统计")
            }

            1 -> {
                // time and data go only to the history fragment; any other fragmentType changes
                // nothing.
                checkInHistoryFragment = CheckInHistoryFragment.newInstance(time,data)
                switchFragment(checkInHistoryFragment!!)
                binding.commonTitle.setTitle("考勤详情")
            }
        }
    }

    /**
     * 切换碎片
     */
    private fun switchFragment(targetFragment: Fragment) {
        // Passing the instance already shown does nothing. Otherwise the old fragment is removed,
        // not hidden, in the same transaction.
        if (currentFragment != targetFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            // 移除当前碎片
            currentFragment?.let { transaction.remove(it) }
            // 显示目标碎片（如果没有添加则先添加）
            if (!targetFragment.isAdded) {
                transaction.add(R.id.fragment_container, targetFragment)
            } else {
                transaction.show(targetFragment)
            }
            currentFragment = targetFragment
            transaction.commit()
        }
    }

    override fun onBackPressed() {
        // If history was never opened, checkInHistoryFragment is null and the shown statistics
        // fragment differs from it, so back falls through to the normal behaviour.
        if (currentFragment == checkInHistoryFragment) {
            showFragment(0)
            return
        }
        super.onBackPressed()
    }

    fun switchShop(shopList: ArrayList<ShopItemDto>? = null) {
        // A null shop list is sent as an empty list.
        var  list= shopList ?: arrayListOf()
        ShopSelectionByPerformanceRankingActivity.startForResult(
            this,
            list,
            REQUEST_CODE_SELECT_SHOP_BY_CHECK_IN,
            true
        )
    }

    companion object {
        // 请求码常量
        const val REQUEST_CODE_SELECT_SHOP_BY_CHECK_IN = 1001
    }

    /**
     * 处理返回结果
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SELECT_SHOP_BY_CHECK_IN -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Reads the chosen shops under the "result_selected_shops" key. Only the first
                    // entry is used below to rebuild statistics.
                    val selectedShops = DataHelpers.getParcelableArrayListExtraSafe(data, "result_selected_shops", ShopItemDto::class.java)
                    if (selectedShops != null) {

                        showFragment(0,null,null, selectedShops[0])
                    }
                }
            }
        }
    }

}
