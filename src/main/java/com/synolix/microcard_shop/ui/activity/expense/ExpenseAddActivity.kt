/*
 * Lets a user add a new expense or income record, or edit one passed in as the "data" extra, and
 * submit it through ExpenseListViewModel. initData reads the intent, builds the voucher image
 * grid, registers listeners and LiveData observers, and then asks the view model for cost
 * categories; the category observer builds a single-select grid. The submit button checks the
 * amount and category, uploads any new voucher images, collects their file ids in imageIdList and
 * then calls submitExpense. The handler and category pickers are separate activities reached with
 * request codes 1998 and 1999, and their results come back in onActivityResult.
 */
package com.synolix.microcard_shop.ui.activity.expense

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorralor.common.utils.DateUtil
import com.dorralor.common.utils.ImageCompressUtil
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.beans.StaffList
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.binders.CategoryFilterBinder
import com.synolix.microcard_shop.databinding.ActivityExpenseAddBinding
import com.synolix.microcard_shop.model.ExpenseListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.StaffCreateActivity
import com.synolix.microcard_shop.ui.newvip.adapter.GridImageAdapter
import com.synolix.microcard_shop.ui.newvip.widget.FullyGridLayoutManager
import com.synolix.microcard_shop.ui.newvip.widget.GlideEngine
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.PermissionManager
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.synolix.microcard_shop.widget.pop.ExpenseAddProjectPopupView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * Screen state is split between this activity (the edit record, the image lists, the category
 * list) and the view model (dateNow, type, costWay, costCategoryId), and submitExpense reads both.
 */
class ExpenseAddActivity : NewBaseActivity<ActivityExpenseAddBinding, ExpenseListViewModel>() {

    /**
     * Adapter for the category grid; initCategory replaces it each time the category list arrives.
     */
    var adapter: BaseBinderAdapter? = null

    private lateinit var permissionManager: PermissionManager
    /**
     * Glide-backed engine given to PictureSelector for both preview and gallery; openPicture
     * creates it again on each call.
     */
    private var imageEngine: ImageEngine? = null

    /**
     * Voucher image grid backed by mData; it accepts at most 4 items.
     */
    private var mAdapter: GridImageAdapter? = null

    /**
     * Created in initData and passed to the gallery's forResult, so it must exist before any
     * picture is opened.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null

    /**
     * Set only when the intent carries "data"; every read checks isInitialized first, and a
     * non-empty id switches submit from add to update.
     */
    private lateinit var expenseData: ExpenseBean.ExpenseRecordDto

    // 在实现类里重写初始化布局
    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_expense_add
    }

    override fun initVariableId(): Int {
        return 4
    }

    /**
     * Order matters: initImageSelectRv must run before initEditView, which fills mAdapter, and
     * initListener registers the category observer before getCostCategoryList_2 requests the data.
     */
    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain)

        permissionManager = PermissionManager.from(this)
        launcherResult = createActivityResultLauncher()
        // Defaults the cost date to today; initEditView overwrites it with the record's date.
        val dateNow = DateUtil.format3(Date().time)
        viewModel.dateNow = dateNow
        initImageSelectRv()
        initListener()
        setupEditTextScroll()
        // An "id" extra of 0 or none means "支出"; any other value means "收入".
        viewModel.type = intent.getIntExtra("id", 0)
        if (viewModel.type == 0) {
            binding.commonTitle.setTitle("支出")
        } else {
            binding.commonTitle.setTitle("收入")
        }
        if (intent.hasExtra("data")) {
            // If the extra does not parse, `return` leaves initData entirely, so the category
            // request below is not made either.
            expenseData = intent.getParcelableExtra<ExpenseBean.ExpenseRecordDto>("data")
                ?: return
            initEditView()
        }
        viewModel.getCostCategoryList_2()
    }

    /**
     * Fills the form from expenseData and maps its strings back to the view model's numeric codes.
     */
    private fun initEditView() {
        binding.commonTitle.setTitle(expenseData.type)
        binding.tvExpenseTime.text = expenseData.costDate

        viewModel.dateNow = expenseData.costDate ?: ""
        // Strips thousands separators so that, for example, "1,200.50" becomes "1200.50", which
        // passes the submit regex.
        binding.etExpenseAmount.setText(expenseData.amount.toString().replace(",", ""))
        binding.tvHandler.text = expenseData.operation ?: ""
        binding.etRemark.setText(expenseData.remark ?: "")
        // Only the exact string "营业收入" gives 0. Anything else, null included, gives 1, matching
        // the ids offered in showProductPurposeClick.
        viewModel.costWay = if (expenseData.costWay != "营业收入") 1 else 0

        // "支出" and "0" map to 0. Any other value, null included, maps to 1; for example "收入"
        // becomes 1.
        val type = expenseData.type
        viewModel.type = if (type == "支出") {
            0
        } else if (type != "0") {
            1
        } else {
            0
        }
        // Turns the saved vouchers into LocalMedia entries so the grid can show and preview the
        // remote images.
        if (expenseData.vouchers != null && expenseData.vouchers?.size!! >= 1) {
            val selectList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
            for (dto: ExpenseBean.VoucherDto in expenseData.vouchers!!) {
                val media: LocalMedia =
                    LocalMedia.generateHttpAsLocalMedia(dto.fileUrl)
                // The duration field carries the server file id, with 0 for a null id. On submit,
                // a duration above 0 marks the image as already uploaded; for example, fileId 57
                // gives duration 57, which is sent as "57".
                media.setDuration(if (dto.fileId != null) dto.fileId!!.toLong() else 0)
                selectList.add(media)
            }
            // Both the adapter's list and mData are cleared and refilled, and then the whole grid
            // is redrawn.
            mAdapter?.getData()?.clear()
            mAdapter?.getData()?.addAll(selectList)
            mData.clear()
            mData.addAll(selectList)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets up a 4-column grid with 8dp spacing and a limit of 4 images, the same limit as
     * setMaxSelectNum in openPicture.
     */
    private fun initImageSelectRv() {
        val manager: FullyGridLayoutManager =
            FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, true)
        binding.rvImage.setLayoutManager(manager)
        val itemAnimator: RecyclerView.ItemAnimator? = binding.rvImage.getItemAnimator()
        // Turning off change animations lets notifyItemChanged redraw a cell without the default
        // cross-fade.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
        binding.rvImage.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(
                    this,
                    8f
                ), false
            )
        )
        mAdapter = GridImageAdapter(this, mData, true)
        mAdapter!!.setSelectMax(4)
        binding.rvImage.setAdapter(mAdapter)
        imageEngine = GlideEngine.createGlideEngine()
        // Tapping the add cell goes through checkPermissions to the gallery; tapping an image
        // opens a preview of the whole adapter list, starting at that position.
        mAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                checkPermissions()
            }

            override fun onItemClick(v: View, position: Int) {
                val selectorStyle: PictureSelectorStyle = PictureSelectorStyle()
                PictureSelector.create(this@ExpenseAddActivity)
                    .openPreview()
                    .setImageEngine(imageEngine)
                    .startActivityPreview(position, false, mAdapter!!.getData())
            }
        })
    }

    /**
     * Category items shared by initCategory and initCategoryItemClick; the type is Any because
     * BaseBinderAdapter takes a mixed list.
     */
    var list: MutableList<Any> = mutableListOf()
    /**
     * Marks the item whose categoryName matches the edited record as checked, gives it the
     * selected icon and gives every other item the plain icon.
     */
    private fun initCategory(dto: ExpenseBean.CostCategoryDto) {
        dto.list?.forEach {
            if (::expenseData.isInitialized && expenseData.categoryName != null && it.categoryName == expenseData.categoryName) {
                it.icon = Helpers.getCategoryIconByName(it.categoryName!!, true)
                it.isChecked = true
            } else {
                it.icon = Helpers.getCategoryIconByName(it.categoryName!!, false)
                it.isChecked = false
            }
        }
        // The list is rebuilt in place and a new adapter is attached, so a reload after returning
        // from category management starts from fresh state.
        list.clear()
        list.addAll(dto.list ?: emptyList<ExpenseBean.CostCategoryItemDto>())
        // 创建适配器
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                ExpenseBean.CostCategoryItemDto::class.java,
                CategoryFilterBinder(false)
            )
            addChildClickViewIds(R.id.cv_category)
            setOnItemClickListener(::initCategoryItemClick)
        }

        // 设置适配器
        binding.rvAbnormalList.adapter = adapter
        binding.rvAbnormalList.layoutManager = GridLayoutManager(this, 4)
    }

    /**
     * Keeps exactly one category checked and records its id in the view model.
     */
    private fun initCategoryItemClick(adapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        val itemDto = list[i] as? ExpenseBean.CostCategoryItemDto ?: return

        // 查找之前选中的位置
        val previousSelectedIndex = list.indexOfFirst { item ->
            (item as? ExpenseBean.CostCategoryItemDto)?.isChecked == true
        }

        // 更新选中状态和图标
        list.forEach { item ->
            (item as? ExpenseBean.CostCategoryItemDto)?.apply {
                isChecked = false
                icon = Helpers.getCategoryIconByName(categoryName!!, false)
            }
        }
        itemDto.apply {
            isChecked = true
            icon = Helpers.getCategoryIconByName(categoryName!!, true)
        }

        // 只刷新变化的项
        when {
            // Example: if item 2 was checked and item 5 is tapped, cells 2 and 5 are refreshed. If
            // nothing was checked, or the same item is tapped again, only i is refreshed.
            previousSelectedIndex == -1 || previousSelectedIndex == i -> {
                adapter.notifyItemChanged(i)
            }

            else -> {
                adapter.notifyItemChanged(previousSelectedIndex)
                adapter.notifyItemChanged(i)
            }
        }
        // A null id falls back to -1, which the submit check treats as no category chosen.
        viewModel.costCategoryId = itemDto.id ?: -1
    }

    // 初始化date弹窗
    private fun datePopShow() {
        // The popup is capped at 70% of the window height.
        XPopup.Builder(this).atView(binding.root).maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false) // 软键盘不会挡着popupView
            .asCustom(
                CustomDatePickerPopupView(
                    this,
                    viewModel.dateNow,
                    null,
                    null,
                    intArrayOf(0, 1, 2), { date, _ ->
                        viewModel.dateNow = date
                        val split = date.split("-")
                        viewModel.dateNow = date
                        binding.tvExpenseTime.text = date
                    })
            ).show()
    }

    // 初始化视图监听
    private fun initListener() {
        binding.tvExpenseTime.text = viewModel.dateNow
        binding.tvExpenseTime.setOnClickListener { datePopShow() }

        // Validates the amount and category, splits the vouchers into already-uploaded and new
        // ones, uploads the new ones and submits only after every upload has called back.
        binding.tvSubmit.setOnClickListener {
            // 检查金额输入
            val amount = binding.etExpenseAmount.text.toString()
            if (amount.isBlank()) {
                toast("请输入金额")
                return@setOnClickListener
            }

            // 验证金额是否为有效数字
            if (!amount.matches(Regex("^\\d+(\\.\\d+)?$"))) {
                toast("请输入有效的金额")
                return@setOnClickListener
            }

            // 检查是否选择了项目
            if (viewModel.costCategoryId == -1) {
                toast("请选择类目")
                return@setOnClickListener
            }

            // 处理图片上传和提交
            val haveCacheList = mutableListOf<String>()
            val needUploadList = mutableListOf<LocalMedia>()
            // 检查是否有待上传的图片
            mAdapter?.data?.forEach {
                if (it.duration > 0) {
                    haveCacheList.add(it.duration.toString())
                } else {
                    needUploadList.add(it)
                }
            }

            // imageIdList starts with the kept ids, and each upload callback appends its id in the
            // order the callbacks complete.
            if (needUploadList.isNotEmpty()) {
                imageIdList.clear()
                imageIdList.addAll(haveCacheList)
                // 有新图片需要上传
                val totalPhoto = needUploadList.size
                // Counts callbacks, whether or not they carry a response. With 3 new images,
                // submitExpense runs on the third callback; a null response adds no id.
                var currentPhoto = 0

                needUploadList.forEach { media ->
                    val file = if (media.sandboxPath != null) {
                        File(media.sandboxPath)
                    } else {
                        ImageCompressUtil.compressImage(media.realPath)
                    }

                    viewModel.upLoadPicture(file, { response ->
                        response?.let {
                            imageIdList.add(it.id)
                        }

                        if (++currentPhoto == totalPhoto) {
                            // 所有图片上传完成后提交数据
                            submitExpense()
                        }
                    })
                }
            } else {
                // 没有新图片，直接提交
                imageIdList.clear()
                imageIdList.addAll(haveCacheList)
                submitExpense()
            }
        }

        binding.tvExpensePurpose.setOnClickListener {
            showProductPurposeClick()
        }
        // Only requests the staff list; the staffList observer opens the picker once the data
        // arrives.
        binding.tvHandler.setOnClickListener {
            viewModel.getStaffList()
        }
        binding.tvExpenseManage.setOnClickListener { manageClick() }

        // A null value is ignored. In edit mode, costCategoryId is resolved by matching the
        // category name and falls back to 0 when none matches.
        viewModel.costCategoryList.observe(this) {
            if (it == null) {
                return@observe
            }
            initCategory(it)
            // 新建时，没有id，不需要选中状态
            if (::expenseData.isInitialized
                && !expenseData.id.isNullOrEmpty()
            ) {
                viewModel.costCategoryId = viewModel.costCategoryList.value?.list?.find {
                    it.categoryName == expenseData.categoryName
                }?.id ?: 0
            }
        }

        // A null or empty staff list shows nothing.
        viewModel.staffList.observe(this) {
            if (it?.list.isNullOrEmpty()) {
                return@observe
            } else {
                showStaffListPop(it.list!!)
            }
        }

        // When the view model reports a finished save, the screen returns RESULT_OK to its caller
        // and closes.
        viewModel.backFinishLiveData.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Offers two fixed options whose ids, 0 and 1, become costWay, matching the string check in
     * initEditView.
     */
    private fun showProductPurposeClick() {
        val list = mutableListOf<ExpenseBean.CostCategoryItemDto>()
        list.add(ExpenseBean.CostCategoryItemDto(id = 0, categoryName = "营业收入"))
        list.add(ExpenseBean.CostCategoryItemDto(id = 1, categoryName = "备用金"))
        // 显示商品列表弹窗
        showProductListPop(list)
    }

    /**
     * Opens category management only after categories have loaded; a RESULT_OK under code 1999
     * reloads them in onActivityResult.
     */
    private fun manageClick() {
        val costCategoryList = viewModel.costCategoryList.value
        if (costCategoryList?.list != null) {
            val intent = Intent(this, ExpenseManageActivity::class.java)
            intent.putExtra("data", viewModel.costCategoryList.value)
            startActivityForResult(intent, 1999)
        }
    }

    /**
     * 显示商品列表
     */
    private fun showProductListPop(list: List<ExpenseBean.CostCategoryItemDto>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // 将类目列表转换为弹窗数据
        val projectList = list.map {
            StaffSearchList.StaffItem(
                it.id?.toString(),
                it.categoryName,
                null,
                it.remark,
                ""
            )
        }

        XPopup.Builder(this)
            .atView(binding.root)
            .moveUpToKeyboard(false) //是否移动到软键盘上面
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt()).isRequestFocus(false) // 软键盘不会挡着popupView
            .asCustom(
                ExpenseAddProjectPopupView(
                    this,
                    true,
                    projectList,
                    { selectedList, _, _ ->
                        binding.tvExpensePurpose.text = selectedList[0].name
                        // Only the first selected entry counts: its name is shown and its id is
                        // parsed back to an Int, for example "1" becomes costWay 1, with 0 when
                        // the id is null.
                        viewModel.costWay = selectedList[0].id?.toInt() ?: 0
                    }
                ))
            .show()
    }

    /**
     * The right button requests access again through checkPermissions; the left button just closes
     * the dialog.
     */
    private fun showRationaleDialog() {
        HintDialog(this)
            .setTitle("权限提示")
            .setHintTextAlignment(2)
            .setHintColor(R.color.color_262626)
            .setBoldHint("需要访问媒体文件来上传图片", "需要访问媒体文件来上传图片")
            .setLeftButtonText("取消")
            .setRightButtonText("再次申请")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                }

                override fun onRightButtonClick() {
                    checkPermissions()
                }
            })
            .show()
    }

    /**
     * The right button opens the system app-details settings page for this package.
     */
    private fun showSettingsDialog() {
        HintDialog(this)
            .setTitle("权限提示")
            .setHintTextAlignment(2)
            .setHintColor(R.color.color_262626)
            .setBoldHint("请在设置中开启文件访问权限", "请在设置中开启文件访问权限")
            .setLeftButtonText("取消")
            .setRightButtonText("去设置")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                }

                override fun onRightButtonClick() {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.parse("package:$packageName"))
                    startActivity(intent)
                }
            })
            .show()
    }

    /**
     * 按职位分组员工，打开职位员工选择页
     */
    private fun showStaffListPop(list: List<StaffList.Item8>) {
        // Staff with no positionId share one group under the key "". Each group takes its title
        // from its first member's position, or "未知职位" if that is null. For example, three staff,
        // two with positionId "p1", give groups of sizes 2 and 1.
        val positionList = list.groupBy { it.positionId ?: "" }.map { (positionId, staffs) ->
            val position = staffs.firstOrNull()?.position ?: "未知职位"
            ProductListBean(
                position,
                positionId,
                staffs.map { staff ->
                    ProductListBean.ItemListBean(
                        staff.userId,
                        staff.userCode,
                        "staff",
                        staff.position,
                        "",
                        staff.mobile,
                        "",
                        "",
                        staff.name,
                        staff.avatar,
                        0
                    )
                },
                false,
                null,
                staffs.size
            )
        }
        // Wrapped in an ArrayList because putParcelableArrayListExtra requires one; the result
        // comes back under request code 1998.
        val data = ArrayList(positionList)
        val intent = Intent(this, PositionListSelectionActivity::class.java)
        intent.putParcelableArrayListExtra("data", data)
        startActivityForResult(intent, 1998)
    }

    /**
     * Filled by the submit handler just before submitExpense reads it.
     */
    val imageIdList = ArrayList<String>()
    /**
     * Sends an update when the edited record has a non-empty id and an add otherwise; both pass
     * the amount through BigDecimalUtils.toBigDecimal and toString.
     */
    fun submitExpense() {
        if (::expenseData.isInitialized && !expenseData.id.isNullOrEmpty()) {
            viewModel.upDateExpense(
                ExpenseBean.ExpenseDto(
                    id = expenseData.id,
                    costDate = viewModel.dateNow,
                    categoryId = viewModel.costCategoryId,
                    type = viewModel.type,
                    amount = BigDecimalUtils.toBigDecimal(binding.etExpenseAmount.text.toString())
                        .toString(),
                    costWay = viewModel.costWay,
                    operation = binding.tvHandler.text?.toString(),
                    remark = binding.etRemark.text.toString() ?: null,
                    voucherFileIds = imageIdList
                )
            )
        } else {
            viewModel.addExpense(
                ExpenseBean.ExpenseDto(
                    costDate = viewModel.dateNow,
                    categoryId = viewModel.costCategoryId,
                    type = viewModel.type,
                    amount = BigDecimalUtils.toBigDecimal(binding.etExpenseAmount.text.toString())
                        .toString(),
                    costWay = viewModel.costWay,
                    operation = binding.tvHandler.text?.toString(),
                    remark = binding.etRemark.text.toString() ?: null,
                    voucherFileIds = imageIdList
                )
            )
        }
    }

    /**
     * List behind the voucher grid, passed to GridImageAdapter and refilled by initEditView.
     */
    private var mData = mutableListOf<LocalMedia>()
    /**
     * A null result throws here because of `!!`.
     */
    override fun onMediaSelected(result: java.util.ArrayList<LocalMedia>?) {
        analyticalSelectResults(result!!)
    }

    /**
     * Fills in a missing width or height from the file itself, with MediaUtils for images or
     * videos, and then swaps the grid contents for the new selection.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        StringBuilder()
            .append("选择的图片数量: ")
            .append(result.size)
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo: MediaExtraInfo = MediaUtils.getImageSize(
                        baseContext, media.path
                    )
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo: MediaExtraInfo = MediaUtils.getVideoSize(
                        baseContext, media.path
                    )
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            StringBuilder()
                .append("文件名: ")
                .append(media.fileName)

            StringBuilder()
                .append("是否压缩:")
                .append(media.isCompressed)

            StringBuilder()
                .append("压缩:")
                .append(media.compressPath)

            StringBuilder()
                .append("初始路径:")
                .append(media.path)

            StringBuilder()
                .append("绝对路径:")
                .append(media.realPath)

            StringBuilder()
                .append("是否裁剪:")
                .append(media.isCut)

            StringBuilder()
                .append("裁剪路径:")
                .append(media.cutPath)

            StringBuilder()
                .append("是否开启原图:")
                .append(media.isOriginal)

            StringBuilder()
                .append("原图路径:")
                .append(media.originalPath)

            StringBuilder()
                .append("沙盒路径:")
                .append(media.sandboxPath)

            StringBuilder()
                .append("水印路径:")
                .append(media.watermarkPath)

            StringBuilder()
                .append("视频缩略图:")
                .append(media.videoThumbnailPath)

            StringBuilder()
                .append("原始宽高: ")
                .append(media.width)
                .append('x')
                .append(media.height)

            StringBuilder()
                .append("文件大小: ")
                .append(PictureFileUtils.formatAccurateUnitFileSize(media.size))
        }
        // If the result reaches selectMax, one position beyond the old size is reported removed.
        // For example, an old size of 2 and 4 results reports 3 removed and then 4 inserted.
        runOnUiThread(Runnable {
            var isRefresh: Boolean =
                result.size == mAdapter!!.selectMax
            val oldSize: Int = mAdapter!!.getData().size
            // 告诉RecyclerView数据从Index0开始，共oldSize个被移除了
            mAdapter!!.notifyItemRangeRemoved(0, if (isRefresh) oldSize + 1 else oldSize)
            mAdapter!!.getData().clear()
            mAdapter!!.getData().addAll(result)
            // 告诉RecyclerView数据从Index0开始，共插入result.size()个元素
            mAdapter!!.notifyItemRangeInserted(0, result.size)
        })
    }

    /**
     * Opens the gallery directly; no permission check happens on this path.
     */
    private fun checkPermissions() {
        openPicture()
    }

    /**
     * Opens multi-select image picking, limited to 4, preloaded with the current grid so existing
     * picks show as selected, and delivers the result through launcherResult.
     */
    fun openPicture() {
        imageEngine = GlideEngine.createGlideEngine()
        val selectorStyle: PictureSelectorStyle = PictureSelectorStyle()
        PictureSelector.create(this)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(imageEngine)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isOriginalControl(false)
            .setSandboxFileEngine(object : UriToFileTransformEngine {
                // Copies each chosen file into the app sandbox and reports the copy keyed by the
                // source path; that copy becomes the sandboxPath that submit uploads without
                // compressing.
                override fun onUriToFileAsyncTransform(
                    context: Context?,
                    srcPath: String?,
                    mineType: String?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    call?.onCallback(
                        srcPath,
                        SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                    )
                }
            })
            .setMaxSelectNum(4)
            .setSelectedData(mAdapter!!.getData())
            .setPermissionDescriptionListener(StaffCreateActivity.Companion.MeOnPermissionDescriptionListener())
            .setGridItemSelectAnimListener { view, selected ->
                val set = AnimatorSet()
                set.playTogether(
                    ObjectAnimator.ofFloat(
                        view,
                        "scaleX",
                        if (selected) 1f else 1.12f,
                        if (selected) 1.12f else 1f
                    ),
                    ObjectAnimator.ofFloat(
                        view,
                        "scaleY",
                        if (selected) 1f else 1.12f,
                        if (selected) 1.12f else 1f
                    )
                )
                set.duration = 350 // 动画持续时间
                set.start()
            }
            .forResult(launcherResult)
    }

    /**
     * Every request code is passed to permissionManager first. Code 1998 shows the chosen
     * handler's name, and code 1999 reloads the categories after management.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 将结果传递给PermissionManager处理
        permissionManager.handleActivityResult(requestCode)
        // 处理员工选择的返回结果
        if (requestCode == 1998 && resultCode == RESULT_OK) {
            data?.let {
                val selectedStaffId = it.getStringExtra("selectedStaffId")
                val selectedStaffName = it.getStringExtra("selectedStaffName")
                // 显示选中的经手人
                binding.tvHandler.text = selectedStaffName
            }
        }
        if (requestCode == 1999 && resultCode == RESULT_OK) {
            viewModel.getCostCategoryList_2()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 设置EditText的滑动事件处理
     */
    private fun setupEditTextScroll() {
        // 监听输入框的焦点变化
        binding.etRemark.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(0, binding.etRemark.bottom)
                }, 300)
            }
        }
    }

}
