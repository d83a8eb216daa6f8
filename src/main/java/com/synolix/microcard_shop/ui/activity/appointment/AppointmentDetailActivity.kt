/*
 * Shows one appointment and runs its status actions. initData asks the view model to load the
 * appointment whose id comes in the "data" extra. The observer set up in initViewObservable
 * redraws the screen each time appointmentDetailData emits. The status string decides which bottom
 * buttons appear. Each button calls a view-model action whose success block reloads the detail,
 * opens billing or closes the page.
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.Const
import com.synolix.microcard_shop.bean.request.PVipRequest
import com.synolix.microcard_shop.beans.AppointmentDetail
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.databinding.ActivityAppointmentDetailBinding
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.BaseListSelectionPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class AppointmentDetailActivity : NewBaseActivity<ActivityAppointmentDetailBinding, AppointmentViewModel>() {


    override fun initData() {
        super.initData()
        // Makes the activity available to the layout's binding expressions.
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        // The result is not returned here; it arrives later through appointmentDetailData, and the
        // observer below renders it.
        viewModel.getAppointmentDetail(intent.getStringExtra("data"))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.appointmentDetailData.observe(this) { detail ->
            updateAppointmentUI(detail)
        }
    }

    /**
     * detail may be null: every text then shows "-", and the null status falls into the else
     * branch, which hides the bottom bar.
     */
    private fun updateAppointmentUI(detail: AppointmentDetail?) {
        binding.ivIcon.setBackgroundResource(R.mipmap.ic_default_avatar_new)
        binding.tvUserName.text = detail?.appointmentCustomerName ?: "-"
        binding.tvUserPhone.text =
            Helpers.encryptPhoneNumber(detail?.appointmentPhone, permissionOperator)
        binding.tvAppointTime.text = detail?.appointmentTime ?: "-"
        binding.tvAppointService.text = detail?.appointmentServiceName ?: "-"
        binding.tvAppointEmployee.text = detail?.employeeName ?: "-"
        binding.tvAppointmentRemark.text = detail?.remark ?: "-"
        binding.tvAppointmentCancelReason.text = detail?.cancelReason ?: "-"
        // The cancelled status string is matched here and again in the when below, so changing it
        // means changing both places.
        binding.llytAppointmentCancelReason.visibility =
            if (detail?.appointmentStatus == "已取消") View.VISIBLE else View.GONE
        // Example: "待到店" shows both cancel and confirm buttons, "已到店" shows only the billing
        // button, and completed, cancelled or unknown statuses hide the bar.
        when (detail?.appointmentStatus) {
            "待到店" -> setupPendingAppointmentUI(detail)
            "已到店" -> setupArrivedAppointmentUI(detail)
            "已完成" -> setupCompletedAppointmentUI()
            "已取消" -> setupCancelledAppointmentUI()
            else -> setupDefaultAppointmentUI()
        }
    }

    private fun setupPendingAppointmentUI(detail: AppointmentDetail) {
        binding.ivAppointmentState.setBackgroundResource(R.mipmap.ic_appointment_state_0)
        binding.layoutBottomBtn.apply {
            // Both buttons get an explicit visibility because the same binding is reused on each
            // reload, and a status change must hide buttons shown earlier.
            tvBottomLeft.visibility = View.VISIBLE
            tvBottomLeft.text = "取消预约"
            tvBottomLeft.setOnClickListener { handleCancelAppointment(detail.id) }
            tvBottomRight.visibility = View.VISIBLE
            tvBottomRight.text = "确认到店"
            tvBottomRight.setOnClickListener { handleConfirmArrival(detail.id) }
            this.llytMain.visibility = View.VISIBLE
        }
    }

    private fun setupArrivedAppointmentUI(detail: AppointmentDetail) {
        binding.ivAppointmentState.setBackgroundResource(R.mipmap.ic_appointment_state_1)
        binding.layoutBottomBtn.apply {
            // Hidden again here because a reload after confirming arrival reaches this layout with
            // the cancel button still visible from the pending state.
            tvBottomLeft.visibility = View.GONE
            tvBottomRight.visibility = View.VISIBLE
            tvBottomRight.text = "去开单"
            tvBottomRight.setOnClickListener { handleCreateBill(detail) }
            this.llytMain.visibility = View.VISIBLE
        }
    }

    private fun setupCompletedAppointmentUI() {
        binding.ivAppointmentState.setBackgroundResource(R.mipmap.ic_appointment_state_2)
        binding.layoutBottomBtn.llytMain.visibility = View.GONE
    }

    private fun setupCancelledAppointmentUI() {
        binding.ivAppointmentState.setBackgroundResource(R.mipmap.ic_appointment_state_3)
        binding.layoutBottomBtn.llytMain.visibility = View.GONE
    }

    /**
     * No state image is set here, so any image from an earlier emission stays on screen.
     */
    private fun setupDefaultAppointmentUI() {
        binding.layoutBottomBtn.llytMain.visibility = View.GONE
    }

    /**
     * Once the server accepts the arrival, the detail is reloaded so the observer switches the
     * screen to the arrived layout.
     */
    private fun handleConfirmArrival(id:String?) {
        viewModel.arrivedConfirm(id,
            block = {
                viewModel.getAppointmentDetail(id)
            }
        )
    }

    /**
     * The appointment is marked complete first. The detail reload and the member lookup by phone
     * run only in its success block, so billing opens only after completion succeeds.
     */
    private fun handleCreateBill(detail: AppointmentDetail) {
        viewModel.completeAppointment(detail.id,
            block = {
                viewModel.getAppointmentDetail(detail.id)
                val pVipRequest= PVipRequest()
                pVipRequest.storeId = sharedPreferencesUtil.shopId.toLong()
                pVipRequest.sortType = "1"
                pVipRequest.pageSize = Const.PAGE_SIZE
                pVipRequest.currentPage = 1
                pVipRequest.orderType = 0
                pVipRequest.searchType = 1
                pVipRequest.custPhone = detail.appointmentPhone
                viewModel.getVip(pVipRequest,
                    { respone ->
                        val intent =Intent(this, BillingSettlementActivity::class.java)
                        // Example: a null response or an empty list opens billing with no extra.
                        // Otherwise only the first match's acctId is passed as a string, even when
                        // several members share the phone.
                        if (respone?.itemVipDatilDtos.isNullOrEmpty()) {
                            startActivity(intent)
                        } else {
                            intent.putExtra("VIP_DETAIL_ACCT_ID", respone?.itemVipDatilDtos?.get(0)?.acctId.toString())
                            startActivity(intent)
                        }
                    }
                )
            }
        )
    }

    private fun handleCancelAppointment(id: String?) {
        // The popup height is capped at 70% of the window, so a 2000 px window gives at most 1400
        // px.
        XPopup.Builder(this)
            .atView(binding.llytMain)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(
                BaseListSelectionPopupView.builder(this)
                    .setTitleText("请选择取消原因")
                    .setDoneButtonText("下一步")
                    .setList(DataHelpers.createCancelReasonList())
                    .setOnSelectionListener { result: Any, popupView: BottomPopupView ->
                        val positionDto = result as PositionDto
                        // The selected item is cast to PositionDto and its name is sent as the
                        // reason. On success the page finishes instead of reloading.
                        viewModel.cancelAppointment(id, positionDto.name, block = {
                            // 取消预约成功，关闭页面
                            finish()
                        })
                    }
                    .setMultiSelect(false).build()
            )
            .show()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appointment_detail
    }

    override fun initVariableId(): Int {
        return 4
    }


}
