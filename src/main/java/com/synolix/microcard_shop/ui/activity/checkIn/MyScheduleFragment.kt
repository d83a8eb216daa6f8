/*
 * Shows one staff member's schedule for a chosen month. initData sets viewModel.date to the
 * current month and builds the list adapter. If a StaffInfoBean is stored in the arguments, it
 * also fills the header and asks the view model for that user's schedule. Each emission of
 * viewModel.scheduleList shows the list and replaces its rows. Tapping the date label opens a
 * picker, and its selection updates viewModel.date and the label, then reloads the schedule for
 * the userId stored in initData.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.helper.DateHelper
import com.app.common.utils.DateUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AttendanceStaffScheduleDto
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.binders.MyScheduleBinder
import com.synolix.microcard_shop.databinding.FragmentMyScheduleBinding
import com.synolix.microcard_shop.model.CheckInWifiViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup
import java.util.Date

/**
 * The staffInfo parameter is read only in init, so a fragment built without it, as on recreation,
 * relies entirely on the arguments set earlier.
 */
class MyScheduleFragment(staffInfo: StaffInfoBean? = null) : NewBaseFragment<FragmentMyScheduleBinding,CheckInWifiViewModel>() {
    init {
        // Kept in the arguments, which the fragment rebuilt after rotation or process death gets back.
        if (staffInfo != null) arguments = Bundle().apply { putParcelable(ARG_STAFF_INFO, staffInfo) }
    }
    /**
     * Stays null until initRv runs, which is why the observer reaches it with a safe call.
     */
    var adapter: BaseBinderAdapter? = null

    /**
     * The popup is anchored to the root view and capped at 70% of the window height, and the
     * picker opens on the month currently held in viewModel.date.
     */
    fun datePop(){
        XPopup.Builder(requireActivity())
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(requireActivity()) * .7).toInt())
            .isRequestFocus(false)
            .asCustom(
                CustomDatePickerPopupView(
                    requireActivity(), viewModel.date,
                    "2069-01-01", null,
                    intArrayOf(0, 1),
                    { s, _ ->
                    viewModel.date = s
                    // The date is assigned before this line so that both the label and the reload
                    // use the newly picked month.
                    binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
                    viewModel.getScheduleList(userId,viewModel.date)

                })).show()
    }

    override fun initData() {
        super.initData()
        // This is set before the label is formatted and before any schedule request, so the first
        // fetch always targets the current month.
        viewModel.date = DateUtils.formatyyyyMM(Date())
        binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
        initRv()
        val staffInfo = arguments?.getParcelable<StaffInfoBean>(ARG_STAFF_INFO)
        if (staffInfo != null) {
            viewModel.staffInfo.value = staffInfo
            // A non-empty avatar URL wins; otherwise the default image depends on the sex value,
            // and any other value, including null, gets the unknown default.
            binding.ivAvatar.loadImageByUrl(
                if (!staffInfo.avatar.isNullOrEmpty()) staffInfo.avatar else
                    if (staffInfo.sex == "android.male") WifiClockInManageActivity.DEFAULT_AVATAR_MALE else if (staffInfo.sex == "android.female") WifiClockInManageActivity.DEFAULT_AVATAR_FEMALE else WifiClockInManageActivity.DEFAULT_AVATAR_UNKNOWN
            )
            // With userCode "A01" and name "X" this shows "A01-X"; an empty code shows just the
            // name, or "" when the name is null too.
            binding.tvEmployeeId.text =
                if (staffInfo.userCode.isNullOrEmpty()) staffInfo.name ?: "" else "${staffInfo.userCode}-${staffInfo.name}"
            binding.tvPosition.text = staffInfo.position

            // Stored so that later picker selections reload the schedule for the same staff
            // member.
            userId = staffInfo.userId
            viewModel.getScheduleList(userId,viewModel.date)

        }
    }

    fun initRv() {
        adapter = BaseBinderAdapter(list)
        // Only AttendanceStaffScheduleDto items have a binder, and the binder shares this
        // fragment's view model.
        adapter!!.addItemBinder(AttendanceStaffScheduleDto::class.java, MyScheduleBinder(viewModel))
        binding.rvSchedule.layoutManager =
            LinearLayoutManager(binding.rvSchedule.context, RecyclerView.VERTICAL, false)
        binding.rvSchedule.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.tvDate.setOnClickListener {
            datePop()
        }
        // Every emission, including an empty list, makes the title row and list visible and
        // replaces the adapter contents.
        viewModel.scheduleList.observe(this){
            binding.llTabTitle.visibility = View.VISIBLE
            binding.rvSchedule.visibility = View.VISIBLE
            adapter?.setList(it)
        }
    }

    /**
     * Only set in initData when staff info is present.
     */
    var userId: String? = null

    var list: MutableList<Any> = arrayListOf()


    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_my_schedule
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return 4
    }

    companion object {
        private const val ARG_STAFF_INFO = "staff_info"
    }
}
