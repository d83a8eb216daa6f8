/*
 * Lets the user edit one employee's reward and punishment salary entries for a month and save
 * them. initData reads the employee from the "data" extra with Gson and the month from the "date"
 * extra, then fills the header and builds the list. onStart asks the view model for the entries.
 * The observer refills the shared list, and Save sends that same list back to the view model. A
 * true save result closes the screen. A touch outside a focused EditText clears its focus and
 * hides the keyboard.
 */
package com.synolix.microcard_shop.ui.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.utils.DateUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.EditRewardPunishmentItemDto
import com.synolix.microcard_shop.beans.StaffManagePerformListData.Item8
import com.synolix.microcard_shop.binders.EditRewardPunishmentSalaryItemBinder
import com.synolix.microcard_shop.databinding.ActivityEditRewardPunishmentBinding
import com.synolix.microcard_shop.model.StaffSalaryViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.ImageLoadUtil
import java.util.Date

/**
 * 奖惩金管理
 */
class EditRewardPunishmentSalaryActivity :
    NewBaseActivity<ActivityEditRewardPunishmentBinding, StaffSalaryViewModel>() {
    /**
     * Stays null when the "data" extra is missing or Gson cannot parse it, and the !! reads in
     * initView and onStart then throw.
     */
    var data: Item8? = null
    /**
     * The observer refills this list and saveData submits it, so the list backing the adapter is
     * exactly what gets saved.
     */
    var list: MutableList<Any> = ArrayList<Any>()
    var adapter: BaseBinderAdapter? = null

    private fun initRv() {
        adapter = BaseBinderAdapter(list)
        // Only EditRewardPunishmentItemDto rows have a registered binder.
        adapter!!.addItemBinder(
            EditRewardPunishmentItemDto::class.java,
            EditRewardPunishmentSalaryItemBinder(),
            null
        )
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_reward_punishment
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        val bundle = intent.extras
        val dataStr = bundle?.getString("data")
        var item: Item8? = null
        try {
            // A parse failure is swallowed here, leaving item null.
            item = Gson().fromJson(dataStr, Item8::class.java)
        } catch (ex: Exception) {
        }
        data = item
        // Without a "date" extra, the current month formatted by DateUtils.formatyyyyMM is used.
        val date = bundle?.getString("date") ?: DateUtils.formatyyyyMM(Date())
        viewModel.date = date
        initView()
        initRv()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.employeeRewardPunishmentData.observe(this) {
            // The list is cleared first so each emission replaces the entries instead of appending
            // them. On a null or empty result it stays empty and the empty view is shown.
            list.clear()
            if (it.isNullOrEmpty()) {
                adapter?.setEmptyView(R.layout.layout_no_data)
            } else {
                adapter?.removeEmptyView()
                list.addAll(it!!)
                adapter?.setList(list)
            }
        }
        viewModel.saveRewardListSuccess.observe(this) { success ->
            if (success == true) finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so coming back to the screen refetches and replaces the list
        // contents.
        viewModel.getEmployeeRewardPunishmentData(
            data!!.staffId,
            sharedPreferencesUtil.shopId.toString(),
            viewModel.date
        )
    }

    private fun initView() {
        ImageLoadUtil.loadImageWithDefaultSex(
            this@EditRewardPunishmentSalaryActivity,
            binding.ivAvatar,
            data!!.avatar,
            data!!.sex
        )
        binding.tvName.text = data!!.employeeName
        binding.layoutBottomBtn.tvBottomLeft.text = "取消"
        binding.layoutBottomBtn.tvBottomLeft.setOnClickListener {
            finish()
        }
        binding.layoutBottomBtn.tvBottomRight.text = "保存"
        binding.layoutBottomBtn.tvBottomRight.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        // Completion is reported through saveRewardListSuccess, which finishes the activity on
        // true.
        viewModel.saveEmployeeRewardPunishmentData(list as MutableList<EditRewardPunishmentItemDto>)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // With no focused view, the event is dispatched normally.
        val v: View = currentFocus ?: return super.dispatchTouchEvent(ev)
        return if (v is EditText) {
            val outRect = Rect()
            v.getGlobalVisibleRect(outRect)
            // Focus is cleared only when the touch lands outside the focused field's visible
            // rectangle. The event is still dispatched in both branches.
            if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                clearFocusWithKeyboard(v)
            }
            super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    private fun clearFocusWithKeyboard(view: View) {
        // Deferred by 50 ms so focus is cleared and the keyboard hidden after the current touch
        // has been dispatched.
        view.postDelayed({
            view.clearFocus()
            hideKeyboard(view)
        },50)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
