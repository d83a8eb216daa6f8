/*
 * Shows one expense record passed in the launching Intent under "data": its category icon and
 * name, signed amount, date, remark, operator and voucher images in a four-column grid that opens
 * a full-screen preview when tapped. Deleting asks for confirmation, calls the view model, and
 * finishes with RESULT_OK once backFinishLiveData emits true. Editing starts ExpenseAddActivity
 * with request code 1, and a successful return also finishes this screen with RESULT_OK. initData
 * must set expenseData before initViews reads it. The gallery picker and the two permission
 * dialogs share imageEngine, imageAdapter and launcherResult with the preview.
 */
package com.synolix.microcard_shop.ui.activity.expense

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.databinding.ActivityExpenseDetailBinding
import com.synolix.microcard_shop.model.ExpenseListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.StaffCreateActivity
import com.synolix.microcard_shop.ui.newvip.adapter.GridImageAdapter
import com.synolix.microcard_shop.ui.newvip.widget.GlideEngine
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.PermissionManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup

/**
 *   费用详情
 */
class ExpenseDetailActivity : NewBaseActivity<ActivityExpenseDetailBinding, ExpenseListViewModel>() {
    /**
     * Created only when the record has vouchers; its data list is what both the preview and the
     * gallery picker receive.
     */
    private var imageAdapter: GridImageAdapter? = null
    /**
     * Set in initData from the Intent extra and read by every binding step, the delete call and
     * the edit Intent.
     */
    private lateinit var expenseData: ExpenseBean.ExpenseRecordDto
    /**
     * Glide-backed engine the picture library uses to load images, created again before each
     * gallery open.
     */
    private var imageEngine: ImageEngine? = null
    /**
     * Created in initData and passed to forResult, so picker results come back through this
     * launcher.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    private lateinit var permissionManager: PermissionManager

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_expense_detail
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain)
        launcherResult = this.createActivityResultLauncher()
        // If the extra is absent, the method returns here and initViews never runs.
        val data = intent.getParcelableExtra<ExpenseBean.ExpenseRecordDto>("data")
        data ?: return
        expenseData = data!!

        initViews()
    }

    private fun initViews() {
        // 设置分类信息
        val categoryName = expenseData.categoryName ?: ""
        val categoryIcon = Helpers.getCategoryIconByName(categoryName, true)
        categoryIcon?.let {
            binding.ivCategoryIcon.setImageResource(it)
        }
        binding.tvCategoryName.text = categoryName

        // 设置金额
        val amountText = when (expenseData.type) {
            "支出","0" -> "-¥${expenseData.amount}"
            else -> "+¥${expenseData.amount}"
        }
        // The amount is prefixed "-¥" when type is "支出" or "0" and "+¥" otherwise, so an amount of
        // 12.5 with type "0" shows "-¥12.5".
        binding.tvAmount.text = amountText

        // 设置消费时间
        binding.tvCostTime.text = expenseData.costDate ?: ""

        // 设置备注
        binding.tvRemark.text = if (expenseData.remark.isNullOrEmpty()) "无备注信息" else expenseData.remark

        // 设置操作人
        binding.tvOperation.text = expenseData.operation ?: ""

        // 设置图片
        val vouchers = expenseData.vouchers
        // Null or empty vouchers hide the grid, and no adapter or engine is created.
        if (!vouchers.isNullOrEmpty()) {
            binding.rvImages.visibility = View.VISIBLE
            val selectedList: MutableList<LocalMedia> = java.util.ArrayList<LocalMedia>()
            // 将图片URL转换为本地媒体文件列表
            expenseData.vouchers!!.forEach {
                // Each voucher URL is wrapped as a remote LocalMedia so the picture library can
                // show it without a local file.
                val media = LocalMedia.generateHttpAsLocalMedia(it.fileUrl)
                // The voucher's fileId is stored in the media's duration field, and a null fileId
                // becomes 0.
                media.duration = it.fileId?.toLong() ?: 0
                selectedList.add(media)
            }
            // Read-only adapter whose maximum equals the voucher count; for 3 vouchers it holds
            // exactly 3.
            imageAdapter = GridImageAdapter(this, selectedList, false).apply {
                setSelectMax(selectedList.size)
            }
            imageEngine = GlideEngine.createGlideEngine()
            imageAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // 生成图片选择器的样式
                    val selectorStyle = PictureSelectorStyle()
                    // 隐藏取消按钮
                    selectorStyle.titleBarStyle.setHideCancelButton(true)

                    // Opens the preview at the tapped position over the whole adapter list, with
                    // the cancel button hidden.
                    PictureSelector.create(this@ExpenseDetailActivity).openPreview()
                        // 绑定ImageEngine
                        .setImageEngine(imageEngine) // 设置图片资源样式
                        .setSelectorUIStyle(selectorStyle)
                        .startActivityPreview(position, false, imageAdapter!!.data)
                }

                override fun openPicture() {
                }
            })
            // Four thumbnails per row, so 5 vouchers take two rows.
            binding.rvImages.layoutManager = GridLayoutManager(this, 4)
            binding.rvImages.adapter = imageAdapter
        } else {
            binding.rvImages.visibility = View.GONE
        }

        // 删除按钮
        binding.btnDelete.setOnClickListener {
            // The delete request is sent only after the user confirms, and only when the record
            // has a non-null id.
            XPopup.Builder(this).asConfirm(
                "提示",
                "确定要删除该记录吗？",
                {
                    expenseData.id?.let { id ->
                        viewModel.deleteExpenseRecord(id)
                    }
                }
            ).show()
        }

        // 编辑按钮
        binding.btnEdit.setOnClickListener {
            // The record itself is passed under the same "data" key this screen reads, for the
            // edit screen to prefill.
            val intent = Intent(this, ExpenseAddActivity::class.java).apply {
                putExtra("data", expenseData)
            }
            // Request code 1 is the one onActivityResult checks.
            startActivityForResult(intent, 1)
        }
        //关闭页面
        viewModel.backFinishLiveData.observe(this) { success ->
            if (success) {
                // RESULT_OK tells the caller the record was removed before this screen closes.
                setResult(RESULT_OK)
                finish()
            }
        }
    }


    /**
     * 显示权限说明对话框
     */
    private fun showRationaleDialog() {
        // 可以显示一个对话框解释为什么需要这些权限
        HintDialog(this)
            .setTitle("权限提示")
            .setHintTextAlignment(2)
            .setHintColor(R.color.color_262626)
            .setBoldHint("需要访问媒体文件来上传图片","需要访问媒体文件来上传图片")
            .setLeftButtonText("取消")
            .setRightButtonText("再次申请")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {

                }

                // Retrying goes through checkPermissions, which opens the gallery directly.
                override fun onRightButtonClick() {
                    checkPermissions()
                }
            }).show()
    }

    /**
     * 显示设置对话框
     */
    private fun showSettingsDialog() {
        // 可以显示一个对话框引导用户到设置中开启权限
        HintDialog(this)
            .setTitle("权限提示")
            .setHintTextAlignment(2)
            .setHintColor(R.color.color_262626)
            .setBoldHint("请在设置中开启文件访问权限","请在设置中开启文件访问权限")
            .setLeftButtonText("取消")
            .setRightButtonText("去设置")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onRightButtonClick() {
                    // Opens this app's system details page, where the user can grant storage
                    // access by hand.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }
                override fun onLeftButtonClick() {
                }
            }).show()
    }


    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only delegates, so any permission result handling lives in the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    @Suppress("DEPRECATION")
    @SuppressLint("WrongConstant")
    fun openPicture() {
        // A fresh engine replaces the one the preview set up.
        imageEngine = GlideEngine.createGlideEngine()
        // Multi-select image gallery capped at 4, preselected with the adapter's current items,
        // which requires imageAdapter to be non-null.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            // 绑定皮肤样式
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(imageEngine)
            // 多选
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            //是否启动原图
            .isOriginalControl(false)
            .setSandboxFileEngine(object : UriToFileTransformEngine {
                // Copies each picked file into the app sandbox and reports the source path
                // together with the sandbox path to the library.
                override fun onUriToFileAsyncTransform(
                    context: Context?,
                    srcPath: String?,
                    mineType: String?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    //转换沙盒文件
                    call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                }
            })
            .setMaxSelectNum(4)
            .setSelectedData(imageAdapter!!.data)
            .setPermissionDescriptionListener(StaffCreateActivity.Companion.MeOnPermissionDescriptionListener())
            .setGridItemSelectAnimListener { content, selected ->
                val animatorSet = AnimatorSet()
                // On selection a cell grows from 1 to 1.12 times its size, and on deselection it
                // shrinks back.
                val imageAnim = if (selected) ObjectAnimator.ofFloat(
                    content,
                    "scaleX",
                    1f,
                    1.12f
                ) else ObjectAnimator.ofFloat(content, "scaleX", 1.12f, 1F)
                val imageAnim1 = if (selected) ObjectAnimator.ofFloat(
                    content,
                    "scaleY",
                    1f,
                    1.12f
                ) else ObjectAnimator.ofFloat(content, "scaleY", 1.12f, 1F)
                // Both axes play together for 350 ms, so the cell scales evenly.
                animatorSet.playTogether(imageAnim, imageAnim1)
                animatorSet.duration = 350L
                animatorSet.start()
            }

            .forResult(launcherResult)
    }

    /**
     * 开始选择图片
     */
    private fun checkPermissions() {
        // No runtime check is made here; the picker is opened at once.
        openPicture()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit screen (code 1) closes this page, because the
        // shown record may now be stale; a cancelled edit leaves it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
