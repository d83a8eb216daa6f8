/*
 * Creates a staff member or edits one on a single form. initData picks the mode from whether the
 * "data" extra gives a staff item. With no item it sets defaults and asks for a staff number; with
 * one it fills every field from the item. initViewObservable wires the view model results and the
 * click handlers. The helpers for position, birthday, avatar and remark count keep positionId and
 * avatar in step with the form, and save checks them before it calls add or update.
 */
package com.synolix.microcard_shop.ui.activity

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.app.common.extension.fromJson
import com.app.common.extension.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.lxj.xpopup.XPopup
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.StaffList
import com.synolix.microcard_shop.databinding.ActivityStaffCreateBinding
import com.synolix.microcard_shop.model.FlowWaterViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.GlideEngine
import java.util.Calendar
import java.util.Locale

/**
 * 创建 / 编辑员工。编辑时 Bundle 的 "data" 是员工列表项（StaffList.Item8）的 JSON；
 * 新建时工号取 staffManage/code。保存走 staffManage/add 或 staffManage/update，成功后返回列表。
 */
class StaffCreateActivity : NewBaseActivity<ActivityStaffCreateBinding, FlowWaterViewModel>() {

    /**
     * A null value means create mode. save also reads this to choose add or update and to get
     * userId and userInfoId.
     */
    private var staff: StaffList.Item8? = null
    /**
     * Set from the item or from the position popup, and save refuses to go on while it is null. A
     * non-numeric positionId in the item leaves it null, so save asks for a position even though
     * tvPosition shows one.
     */
    private var positionId: Int? = null
    /**
     * Holds a URL from the item or from an upload. When it is null or empty, showAvatar shows the
     * default picture for the chosen sex.
     */
    private var avatar: String? = null
    /**
     * While this list is empty, a tap on position asks the view model to load the list again.
     */
    private var positions: List<PositionDto> = emptyList()
    /**
     * Registered in initData; pickAvatar gives it to the picture selector.
     */
    private var launcherResult: ActivityResultLauncher<android.content.Intent>? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_staff_create
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        binding.activity = this
        launcherResult = createActivityResultLauncher()
        staff = fromJson<StaffList.Item8>(intent.extras?.getString("data"))
        binding.commonTitle.setTitle(if (staff == null) "创建员工" else "编辑员工")
        binding.layoutBottomBtn.tvDone.text = "保存"
        binding.recyclerHeadImg.visibility = View.GONE
        binding.tvSwitchCompatHint.text = "允许登录（用手机号登录本店）"
        binding.rbStatusJob.text = "在职"
        binding.rbStatusQuit.text = "离职"
        binding.rbSexMan.text = "男"
        binding.rbSexWoman.text = "女"

        // Copied into a local val, because a mutable property such as staff can't be smart-cast to
        // non-null.
        val item = staff
        if (item == null) {
            binding.rbStatusJob.isChecked = true
            binding.rbSexMan.isChecked = true
            // The answer arrives through the staffManageCode observer.
            viewModel.loadStaffManageCode()
        } else {
            binding.etName.setText(item.name)
            binding.etPhone.setText(item.mobile)
            // Only "1" turns login on; any other value, null included, turns it off.
            binding.switchCompat.isChecked = item.allowLogin == "1"
            binding.tvPosition.text = item.position
            positionId = item.positionId?.toIntOrNull()
            // Only "0" means quit, so null or any other status shows as on the job. Both buttons
            // are set so the pair always agrees.
            binding.rbStatusJob.isChecked = item.status != "0"
            binding.rbStatusQuit.isChecked = item.status == "0"
            binding.etStaffNum.setText(item.userCode)
            // Only "0" means man; any other value, null included, shows woman, while create mode
            // defaults to man.
            binding.rbSexMan.isChecked = item.sex == "0"
            binding.rbSexWoman.isChecked = item.sex != "0"
            binding.etBasicSalary.setText(item.basicSalary)
            binding.tvBirthday.text = item.birthday
            binding.etRemark.setText(item.remark)
            avatar = item.avatar
        }
        // Runs after the sex buttons are set, so the default picture matches the chosen sex.
        showAvatar()
        // Shows the count for the remark that was just filled in, for example 12 characters →
        // "12/100".
        updateRemarkCount()
    }

    override fun initViewObservable() {
        viewModel.staffManageCode.observe(this) {
            // Leaves alone a staff number the user typed or one filled from the item.
            if (binding.etStaffNum.text.isNullOrEmpty()) {
                binding.etStaffNum.setText(it)
            }
        }
        viewModel.positionList.observe(this) {
            // A null list is treated as empty, so no popup appears and the next tap loads the list
            // again.
            positions = it ?: emptyList()
            showPositionList()
        }
        viewModel.addSuccess.observe(this) {
            // Only true closes the screen; false or null keeps the form open.
            if (it == true) {
                finish()
            }
        }
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateRemarkCount()
            }
        })
        // The new sex changes the picture only while no avatar URL is set.
        binding.rgSex.setOnCheckedChangeListener { _, _ -> showAvatar() }
        binding.tvStaffHead.setOnClickListener { pickAvatar() }
        binding.ivPersonalImage.setOnClickListener { pickAvatar() }
        binding.layoutBottomBtn.tvDone.setOnClickListener { save() }
    }

    /**
     * 选择职位：第一次点时加载职位列表，之后直接弹出。
     */
    fun position(v: View) {
        // After a load, the positionList observer opens the popup once the list arrives.
        if (positions.isEmpty()) {
            viewModel.positionPage()
        } else {
            showPositionList()
        }
    }

    fun birthday(v: View) {
        val calendar = Calendar.getInstance()
        // Reads a "yyyy-MM-dd" value; for example "1990-05-07" gives year 1990, Calendar month 4
        // and day 7. Text that doesn't split into three parts leaves today's date.
        val current = binding.tvBirthday.text?.toString()?.split("-")
        if (current != null && current.size == 3) {
            current[0].toIntOrNull()?.let { calendar.set(Calendar.YEAR, it) }
            // Calendar months are zero-based, so May becomes 4.
            current[1].toIntOrNull()?.let { calendar.set(Calendar.MONTH, it - 1) }
            current[2].toIntOrNull()?.let { calendar.set(Calendar.DAY_OF_MONTH, it) }
        }
        // The callback's month is zero-based, so month 4 is written back as "05". Locale.CHINA
        // keeps the digits ASCII.
        DatePickerDialog(this, { _, year, month, day ->
            binding.tvBirthday.text = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showPositionList() {
        if (positions.isEmpty()) {
            return
        }
        // A null name becomes an empty entry rather than being dropped, so popup indices still
        // line up with positions.
        XPopup.Builder(this)
            .asBottomList("选择职位", positions.map { it.name ?: "" }.toTypedArray()) { position, text ->
                positionId = positions[position].id?.toIntOrNull()
                binding.tvPosition.text = text
            }
            .show()
    }

    private fun updateRemarkCount() {
        // Counts characters only and doesn't cut the text; for example "hello" → "5/100".
        binding.tvRemarkCount.text = "${binding.etRemark.text?.length ?: 0}/100"
    }

    /**
     * 有头像地址时显示头像，没有时按性别显示默认头像（与员工列表一致）。
     */
    private fun showAvatar() {
        if (avatar.isNullOrEmpty()) {
            binding.ivPersonalImage.loadImageByUrl(
                if (binding.rbSexMan.isChecked) R.mipmap.ic_vip_man else R.mipmap.ic_vip_woman
            )
        } else {
            binding.ivPersonalImage.loadImageByUrl(avatar)
        }
    }

    /**
     * Opens the gallery for one image, and the result comes back through launcherResult.
     */
    private fun pickAvatar() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .forResult(launcherResult)
    }

    override fun onMediaSelected(selectList: ArrayList<LocalMedia>) {
        // An empty selection, or media without a usable path, changes nothing.
        val media = selectList.firstOrNull() ?: return
        val path = media.availablePath ?: return
        // avatar changes only once the upload returns a URL; the local path is never stored.
        viewModel.upLoadPicture(path, { url ->
            avatar = url
            showAvatar()
        })
    }

    private fun save() {
        val name = binding.etName.text?.toString()?.trim()
        val mobile = binding.etPhone.text?.toString()?.trim()
        // The name is trimmed first, so a name of only spaces is rejected.
        if (name.isNullOrEmpty()) {
            toast("请输入员工姓名")
            return
        }
        // Only the length is checked: 11 characters pass and 10 fail.
        if (mobile.isNullOrEmpty() || mobile.length != 11) {
            toast("请输入11位手机号")
            return
        }
        if (positionId == null) {
            toast("请选择职位")
            return
        }
        // These values use the same codes initData reads: allowLogin 1/0, sex "0" for man and
        // status "0" for quit.
        val allowLogin = if (binding.switchCompat.isChecked) 1 else 0
        val sex = if (binding.rbSexMan.isChecked) "0" else "1"
        val status = if (binding.rbStatusQuit.isChecked) "0" else "1"
        // The position name is sent with positionId; both come from the same item or popup choice.
        val position = binding.tvPosition.text?.toString()
        val userCode = binding.etStaffNum.text?.toString()?.trim()
        val basicSalary = binding.etBasicSalary.text?.toString()?.trim()
        val birthday = binding.tvBirthday.text?.toString()
        val remark = binding.etRemark.text?.toString()
        val item = staff
        if (item == null) {
            viewModel.staffManageAdd(
                name, mobile, birthday, allowLogin, sex, status, position, positionId, userCode,
                basicSalary, avatar, remark
            )
        } else {
            // Update adds the item's userId and userInfoId, and a non-numeric userInfoId is sent
            // as null.
            viewModel.staffManageUpdate(
                name, mobile, birthday, allowLogin, sex, status, position, positionId, userCode,
                item.userId, basicSalary, item.userInfoId?.toIntOrNull(), avatar, remark
            )
        }
    }

    companion object {
        private const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"

        /**
         * 图片选择器申请权限时，在选择器页面顶部显示一条权限用途说明，关闭时移除。
         */
        class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
            override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
                val container = fragment.requireView() as? ViewGroup ?: return
                // Shows the camera text when the first permission asked for is the first camera
                // permission, and the storage text otherwise.
                val text = if (permissionArray.isNotEmpty() && permissionArray[0] == PermissionConfig.CAMERA[0]) {
                    "相机权限使用说明\n用于拍照上传图片"
                } else {
                    "存储权限使用说明\n用于读取、选择和保存图片"
                }
                // Converts 10dp to pixels; for example a density of 3 gives 30px.
                val padding = (10 * container.resources.displayMetrics.density).toInt()
                val textView = TextView(container.context).apply {
                    // The tag lets onDismiss find this view again.
                    tag = TAG_EXPLAIN_VIEW
                    textSize = 14f
                    setTextColor(Color.parseColor("#333333"))
                    setBackgroundColor(Color.WHITE)
                    setPadding(padding, padding, padding, padding)
                    this.text = text
                }
                // Added to the picker fragment's root view; when that root isn't a ViewGroup, no
                // text is shown.
                container.addView(textView)
            }

            override fun onDismiss(fragment: Fragment) {
                val container = fragment.requireView() as? ViewGroup ?: return
                // Removes the first view with the tag, and does nothing if none is found.
                container.findViewWithTag<View>(TAG_EXPLAIN_VIEW)?.let { container.removeView(it) }
            }
        }
    }
}
