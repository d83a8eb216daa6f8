/*
 * An Android screen for adding or editing one project (itemType 0) or product (itemType 1), which
 * it then saves or deletes through ProjectInfoPresenter. initData reads the intent extras,
 * relabels the form for products, and asks the presenter for the item's details, the category list
 * and, when adding, a fresh item code; the answers come back through the contract callbacks. The
 * user picks a category from a bottom dialog, can pick an existing item to copy, and can pick one
 * image, which is uploaded at once so that its URL lands in mLocalData. On confirm, checkMustEdit
 * validates the form and writes it into mLocalData before saveProject is called. Delete first
 * calls deleteProject with 2; deleteProjectSuccess then asks for confirmation, or for a password,
 * and calls it again with 0.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralor.common.utils.ImageCompressUtil;
import com.dorralor.common.utils.StringUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.respone.ProjectItemInfoBean;
import com.synolix.microcard_shop.beans.TypeItem;
import com.synolix.microcard_shop.ui.activity.ProjectPriceSearchActivity;
import com.synolix.microcard_shop.ui.newvip.adapter.GridImageAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.SelectPositionBean;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;
import com.synolix.microcard_shop.ui.newvip.widget.CommonSelectBottomListDialog;
import com.synolix.microcard_shop.ui.newvip.widget.FullyGridLayoutManager;
import com.synolix.microcard_shop.ui.newvip.widget.GlideEngine;
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.PermissionManager;
import com.synolix.microcard_shop.widget.CommonInputDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Nullable;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Contract view for ProjectInfoPresenter. Its fields hold the form state shared by the click
 * handlers and the presenter callbacks: mLocalData, selectBigNameIdList, bigProjectList and
 * copyProjectId.
 */
public class ProjectInfoActivity extends WicardBaseActivity<ProjectInfoPresenter> implements ProjectInfoContract.View {
    /**
     * Request code that requestManagerPermission uses when it opens the all-files-access settings
     * page; its result reaches onActivityResult.
     */
    private static final int REQUEST_MANAGER_PERMISSION = 99;
    /**
     * Tag set on the injected explanation view, so removePermissionDescription can find that same
     * view again with findViewWithTag.
     */
    private final static String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";
    @BindView(R.id.common_title)
    CommonTitle commonTitle;

    @BindView(R.id.edit_project_item_name)//项目/产品名称
    EditText editProjectName;

    @BindView(R.id.edit_project_price)//价格
    EditText editProjectPrice;

    @BindView(R.id.edit_project_number)//编号
    EditText editProjectNumber;

    @BindView(R.id.text_select_project)
    TextView tvProjectName;

    @BindView(R.id.ll_select_copy_id)
    LinearLayout llCopy;

    @BindView(R.id.btn_sure)
    Button btnSure;

    @BindView(R.id.btn_project_edit_delete)
    Button btnDelete;

    @BindView(R.id.recycler_img)
    RecyclerView rvImage;

    @BindView(R.id.llyt_main)
    LinearLayout llytMain;

    @BindView(R.id.edit_project_cost)
    EditText editProjectCost;

    @BindView(R.id.ll_project_cost)
    LinearLayout llProjectCost;

    @BindView(R.id.edit_project_stock)
    EditText editProjectStock;

    @BindView(R.id.ll_project_stock)
    LinearLayout llProjectStock;

    @BindView(R.id.edit_project_specs)
    EditText editProjectSpecs;

    @BindView(R.id.ll_project_specs)
    LinearLayout llProjectSpecs;

    @BindView(R.id.edit_project_remark)
    EditText editProjectRemark;
    @BindView(R.id.ll_project_remark)
    LinearLayout llProjectRemark;

    @BindView(R.id.tv_project_text1)
    TextView tvProjectText1;

    @BindView(R.id.tv_project_text2)
    TextView tvProjectText2;

    @BindView(R.id.tv_project_text3)
    TextView tvProjectText3;

    @BindView(R.id.tv_project_number_text)
    TextView tvProjectNumberText;

    @BindView(R.id.tv_project_pic_text)
    TextView tvProjectPicText;


    @BindView(R.id.tv_copy_project_name)
    TextView tvCopyProjectName;

    /**
     * Id of the item chosen to copy from. It stays 0 until the search screen returns one, and only
     * a positive value is put into mLocalData on save.
     */
    private int copyProjectId;

    private GridImageAdapter mAdapter;

    /**
     * Starting list handed to GridImageAdapter in initPicture.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private ImageEngine imageEngine;

    /**
     * Selected category ids as strings. Only element 0 is read, as the item index on save and as
     * the filter sent to the copy search.
     */
    private List<String> selectBigNameIdList = new ArrayList<>();
    private CommonSelectBottomListDialog selectDialog;
    /**
     * Bean sent on save. When adding it starts empty; getProjectSuccess replaces it with the
     * loaded bean, so its id and any untouched fields go back unchanged on save and delete.
     */
    private ProjectItemInfoBean mLocalData = new ProjectItemInfoBean();

    private boolean isEdit;
    private String productId;
    private ActivityResultLauncher<Intent> launcherResult;
    private ActivityResultLauncher<Intent> startForResult;
    private PermissionManager permissionManager;

    /**
     * Also compared with each category's numeric title to filter the category dialog.
     */
    private int itemTypeFrom = 0;//0 从项目进入，1 从产品进入

    /**
     * Categories filled by getBigProjectListSuccess; entries are appended and the list is never
     * cleared.
     */
    List<ProjectItemInfoBean.ItemTypeListDTO> bigProjectList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_project_info;
    }


    /**
     * 开始页面--新增
     */
    public static void startActivityAdd(@Nullable Context mContext, int itemTypeFrom) {
        // Add mode: with no productId or isEdit extra, initData loads nothing and requests a new
        // item code. FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an
        // Activity.
        Intent intent = new Intent(mContext, ProjectInfoActivity.class);
        intent.putExtra("itemType", itemTypeFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 开始页面
     */
    public static void startActivityEdit(@Nullable Context mContext, String productId, int itemTypeFrom, boolean isEdit) {
        // A non-empty productId always loads the item. Only isEdit true switches to edit UI
        // (delete shown, copy row hidden); with isEdit false the loaded item is shown in add-mode
        // UI and a new code is still requested.
        Intent intent = new Intent(mContext, ProjectInfoActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("isEdit", isEdit);//是否是编辑，
        intent.putExtra("itemType", itemTypeFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    @Override
    protected void initData() {
        // Defaults to 0 (project) when the extra is absent.
        itemTypeFrom = getIntent().getIntExtra("itemType", 0);
        if (itemTypeFrom == 0) {
            commonTitle.setTitle("添加项目");

        } else {
            commonTitle.setTitle("添加产品");
            tvProjectText1.setText("产品分类");
            tvProjectText2.setText("产品名称");
            tvProjectText3.setText("产品价格");
            tvProjectNumberText.setText("产品编号");
            tvProjectPicText.setText("产品图片");
            llProjectRemark.setVisibility(View.VISIBLE);
        }
        // Must run after itemTypeFrom is read, because the visibility of the product-only rows
        // depends on it.
        initProjectView();

        productId = getIntent().getStringExtra("productId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Details arrive later in getProjectSuccess, which overwrites the form fields and
        // mLocalData.
        if (Objects.nonNull(productId) && !productId.isEmpty()) {
            mPresenter.getProjectInfo(productId);
        }
        // Requested every time; if the category dialog opens before the answer arrives,
        // bigProjectList is still empty and the dialog shows no entries.
        mPresenter.getBigProjectList();//获取分类的大分类

        // An optional ParentId extra preselects a category id before any is chosen.
        String postion = getIntent().getStringExtra("ParentId");
        if (Objects.nonNull(postion)) {
            selectBigNameIdList.add(postion);
        }


        // Edit mode overrides the add title set above. The product labels are set again here, but
        // the number label was already set in the earlier branch.
        if (isEdit) {//编辑
            if (itemTypeFrom == 0) {
                commonTitle.setTitle("编辑项目");
            } else {
                commonTitle.setTitle("编辑产品");
                tvProjectText1.setText("产品分类");
                tvProjectText2.setText("产品名称");
                tvProjectText3.setText("产品价格");
                tvProjectPicText.setText("产品图片");
            }
            btnDelete.setVisibility(View.VISIBLE);
            llCopy.setVisibility(View.GONE);

        } else {//新增
            //编号
            mPresenter.getItemCode();

        }

        //新增选择项目、产品
        startForResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Result of the copy search screen, registered in initData so it exists before
                    // the activity starts, as the Activity Result API requires. Only RESULT_OK
                    // with a non-null "data" extra updates the shown name and copyProjectId.
                    if (result.getResultCode() == RESULT_OK) {
                        // 获取传递回来的数据
                        Intent data = result.getData();
                        if (Objects.nonNull(data)) {
                            String returnedData = data.getStringExtra("data");
                            String returnedName = data.getStringExtra("name");

                            if (Objects.nonNull(returnedData)) {
                                // 处理返回的数据
                                tvCopyProjectName.setText(returnedName);
                                // The returned id must be a decimal string, e.g. "15" gives 15; a
                                // non-numeric value makes parseInt throw NumberFormatException.
                                copyProjectId = Integer.parseInt(returnedData);
                            }


                        }
                    }
                }
        );


    }

    /**
     * 根据场景，界面显示不同的view
     */
    private void initProjectView() {
        // Stock, cost and specs rows are shown only for products; the remark row is made visible
        // separately in initData.
        if (itemTypeFrom == 1) {
            llProjectStock.setVisibility(View.VISIBLE);
            llProjectCost.setVisibility(View.VISIBLE);
            llProjectSpecs.setVisibility(View.VISIBLE);
        } else {
            //项目不显示
            llProjectStock.setVisibility(View.GONE);
            llProjectCost.setVisibility(View.GONE);
            llProjectSpecs.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        setViewPaddingTop(llytMain);

        initEditFilter();

        // Registered here, during initView, so the gallery launcher exists before the activity
        // reaches STARTED.
        launcherResult = createActivityResultLauncher();

        initPicture();

        //点击价格输入框抬起时，全选
        editProjectPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift the whole price is selected, so the next keystrokes replace it;
                // returning false lets the EditText still handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    editProjectPrice.setSelectAllOnFocus(true);//选中所有内容
                    editProjectPrice.selectAll();
                }
                return false;
            }
        });

        // Created here so that onActivityResult can forward request codes to it.
        this.permissionManager = PermissionManager.Companion.from(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every request code is passed on, including REQUEST_MANAGER_PERMISSION.
        this.permissionManager.handleActivityResult(requestCode);
    }

    private void initEditFilter() {
        // Lengths of 100 for the name and 9 for the number are passed to CustomLengthInputFilter;
        // cost, stock, specs and remark get no filters here.
        editProjectName.setFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(100), new InputFilterUtil.NoEnterInputFilter()});
        editProjectPrice.setFilters(new InputFilter[]{new InputFilterUtil.NonNegativeDoubleInputFilter()});
        editProjectNumber.setFilters(new InputFilter[]{new InputFilterUtil.OnlyNumberInputFilter(), new InputFilterUtil.CustomLengthInputFilter(9)});
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProjectInfoPresenter(this, mContext);
    }


    @Override
    @OnClick({R.id.btn_sure, R.id.btn_project_edit_delete, R.id.ll_select_copy_id, R.id.text_select_project})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.text_select_project) {
            //选择项目/产品分类
            selectDialog = new CommonSelectBottomListDialog(mContext);
            List<SelectPositionBean> list = new ArrayList<>();
            for (int j = 0; j < bigProjectList.size(); j++) {
                // The category title must parse as an integer, or Integer.valueOf throws. The
                // Integer is unboxed for the compare, so a title of "1" appears only when
                // itemTypeFrom is 1. Each entry shows its value when that is not blank and its
                // name otherwise.
                if (Integer.valueOf(bigProjectList.get(j).getTitle()) == itemTypeFrom) {
                    list.add(new SelectPositionBean(String.valueOf(bigProjectList.get(j).getId()), !StringUtil.isBlank(bigProjectList.get(j).getValue()) ? bigProjectList.get(j).getValue() : bigProjectList.get(j).getName()));
                }

            }

            if (itemTypeFrom == 0) {
                selectDialog.setTitle("选择项目分类");
            } else {
                selectDialog.setTitle("选择产品分类");
            }
            selectDialog.setDataList(list);
            // The current selection is marked in the dialog when it opens.
            selectDialog.setSelectedPositionIds(selectBigNameIdList);
            selectDialog.show();

            // On confirm, the first chosen entry's name is shown and all chosen ids replace the
            // old selection; a null or empty selection keeps the previous one.
            selectDialog.setOnConfirmClickListener(selectedList -> {
                // 处理确认后的数据
                if (Objects.nonNull(selectedList) && !selectedList.isEmpty()) {

                    tvProjectName.setText(selectedList.get(0).getName());
                    selectBigNameIdList.clear();

                    selectBigNameIdList.addAll(selectedList.stream().map(bean -> bean.getId()).collect(Collectors.toList()));


                }
            });


        } else if (i == R.id.btn_sure) {
            // checkMustEdit returns true when a field is missing, after showing a toast; it
            // returns false only after it has copied the form into mLocalData.
            if (checkMustEdit()) {
                return;
            }

            // 0 means no item to copy was chosen, so copyItemId is left as it is in the bean.
            if (copyProjectId > 0) {
                //复制项目id
                mLocalData.setCopyItemId(copyProjectId);
            }

            // With no image in the adapter, any URL left from a loaded item or an earlier upload
            // is cleared before saving.
            if (mAdapter.getData().size() == 0) {//没有图片
                mLocalData.setItemPicture("");
            }

            // When the save succeeds, saveProjectSuccess shows a toast and closes the screen with
            // RESULT_OK.
            mPresenter.saveProject(mLocalData);

        } else if (i == R.id.btn_project_edit_delete) {
            //删除
            mPresenter.deleteProject(mLocalData.getId(), 2, "");

        } else if (i == R.id.ll_select_copy_id) {//选择复制的项目、产品

            // Copying needs a category, because the search screen gets the first selected id as
            // "data", false as "from" and the item type as "id"; its answer returns through
            // startForResult.
            if (!selectBigNameIdList.stream().anyMatch(s -> s != null && !s.trim().isEmpty())) {
                showToast("请选择分类");
                return;
            }
            Intent intent = new Intent(this, ProjectPriceSearchActivity.class);
            intent.putExtra("data", selectBigNameIdList.get(0));
            intent.putExtra("from", false);
            intent.putExtra("id", itemTypeFrom);//哪个模块进入
            startForResult.launch(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, even when nothing was saved.
        setResult(RESULT_OK);

        finish();
    }

    /**
     * Checks category, name, price and number in that order and stops at the first one that is
     * blank after trimming. Only when all four pass does it write the form into mLocalData and
     * return false. Empty optional product fields are skipped, so they keep whatever value the
     * loaded bean had.
     */
    private boolean checkMustEdit() {

        if (!selectBigNameIdList.stream().anyMatch(s -> s != null && !s.trim().isEmpty())) {
            showToast("请选择项目分类");
            return true;
        }


        if (TextUtils.isEmpty(editProjectName.getText().toString().trim())) {
            showToast(R.string.edit_input_project_name);
            return true;
        }

        if (TextUtils.isEmpty(editProjectPrice.getText().toString().trim())) {
            showToast(R.string.edit_input_project_price);
            return true;
        }

        if (TextUtils.isEmpty(editProjectNumber.getText().toString().trim())) {
            showToast(R.string.edit_input_project_number);
            return true;
        }

        //设置数据给bean
        mLocalData.setItemType(tvProjectName.getText().toString());
        // The first selected id is parsed as the index, e.g. "7" gives 7; a non-numeric id throws
        // NumberFormatException.
        mLocalData.setItemIndex(Integer.valueOf(selectBigNameIdList.get(0)));
        mLocalData.setName(editProjectName.getText().toString().trim());
        mLocalData.setItemCode(editProjectNumber.getText().toString().trim());
        mLocalData.setStandardprice(editProjectPrice.getText().toString().trim());

        // Product-only fields. A stock text that does not parse as a Long, such as the "-" that
        // getProjectSuccess shows for a null stock or "12.5", is ignored, so the bean keeps its
        // previous stock.
        if (itemTypeFrom == 1) {
            //库存
            if (!TextUtils.isEmpty(editProjectStock.getText().toString().trim())) {
                try {
                    Long corpId = Long.valueOf(editProjectStock.getText().toString().trim());
                    mLocalData.setStock(corpId);
                } catch (Exception e) {

                }
            }

            //成本
            if (!TextUtils.isEmpty(editProjectCost.getText().toString().trim())) {
                // The cost field is stored as brand, which matches getProjectSuccess filling the
                // cost field from getBrand.
                mLocalData.setBrand(editProjectCost.getText().toString().trim());
            }

            //规格
            if (!TextUtils.isEmpty(editProjectSpecs.getText().toString().trim())) {
                mLocalData.setSpecification(editProjectSpecs.getText().toString().trim());
            }

            // The remark is saved only for products, and only when it is not blank.
            if (!TextUtils.isEmpty(editProjectRemark.getText().toString().trim())) {
                mLocalData.setRemark(editProjectRemark.getText().toString().trim());
            }
        }


        return false;
    }

    /**
     * canDeleteDirectly picks the dialog. If true, a plain confirmation calls deleteProject(id, 0,
     * ""). If false, the item is linked to member cards and a password dialog is shown; a
     * non-empty password is sent with the same id and 0.
     */
    @Override
    public void deleteProjectSuccess(int id, boolean canDeleteDirectly) {
        if (canDeleteDirectly) {
            new HintDialog(mContext).setTitleVisibility(false).setHintTextAlignment(2)
                    .setBoldHint("是否确认删除该项目?", "是否确认删除该项目?")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确定")
                    .setOnButtonClickListener(new HintDialog.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick() {
                        }

                        @Override
                        public void onRightButtonClick() {
                            mPresenter.deleteProject(id, 0, "");
                        }
                    }).show();
        } else {
            //存在关联会员卡，需输入密码再删除
            new CommonInputDialog.Builder(this)
                    .setTitle("该项目存在关联会员卡，是否继续删除？")
                    .setSmsVisible(false)
                    .setOkClick(new CommonInputDialog.OnInputOkListener() {
                        @Override
                        public void onInputOk(View view, String password, boolean isChecked) {
                            // An empty password only shows a toast, and no delete request is made.
                            if (password.isEmpty()) {
                                showToast("请输入密码");
                                return;
                            }
                            mPresenter.deleteProject(id, 0, password);
                        }
                    }).build().show();
        }
    }

    /**
     * Each TypeItem id is parsed with Integer.valueOf, so a non-numeric id throws; entries are
     * appended, so a second call adds duplicates.
     */
    @Override
    public void getBigProjectListSuccess(List<TypeItem> list) {
        for (TypeItem item : list) {
            bigProjectList.add(new ProjectItemInfoBean.ItemTypeListDTO(item.getName(), Integer.valueOf(item.getId()), item.getTitle()));
        }
    }

    @Override
    public void getProjectSuccess(ProjectItemInfoBean projectInfo) {
        // mLocalData is replaced by the server bean, so the next save carries its id.
        this.mLocalData = projectInfo;
        tvProjectName.setText(projectInfo.getItemType());
        editProjectName.setText(projectInfo.getName());
        editProjectPrice.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero(projectInfo.getStandardprice()));
        editProjectNumber.setText(projectInfo.getItemCode());
        // A stored picture URL is wrapped as a LocalMedia and appended to the adapter, so the grid
        // shows it and the save check at btn_sure sees one image.
        if (!TextUtils.isEmpty(projectInfo.getItemPicture())) {
            ArrayList<LocalMedia> data = mAdapter.getData();
            data.add(LocalMedia.generateHttpAsLocalMedia(projectInfo.getItemPicture()));
            mAdapter.notifyDataSetChanged();
        }
        // The loaded category id is added to the selection only in edit mode; the remark is also
        // filled only here.
        if (isEdit) {
            selectBigNameIdList.add(String.valueOf(projectInfo.getItemIndex()));
            editProjectRemark.setText(projectInfo.getRemark() != null ? projectInfo.getRemark() : "");
        }
        // A null stock is shown as "-", which checkMustEdit cannot parse, so a null stock stays
        // null on save unless the user types a number.
        if (projectInfo.getStock() != null) {
            editProjectStock.setText(String.valueOf(projectInfo.getStock()));
        } else {
            editProjectStock.setText("-");
        }
        if (!TextUtils.isEmpty(projectInfo.getSpecification()) && !projectInfo.getSpecification().isEmpty()) {
            editProjectSpecs.setText(projectInfo.getSpecification());
        }
        if (!TextUtils.isEmpty(projectInfo.getBrand()) && !projectInfo.getBrand().isEmpty()) {
            editProjectCost.setText(projectInfo.getBrand());
        }
    }

    @Override
    public void saveProjectSuccess() {
        showToast("保存成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The argument is not used; the screen closes without setting a result.
     */
    @Override
    public void deleteSuccessAndFinish(int i) {
        finish();
    }

    @Override
    public void getItemCodeSuccess(String itemCode) {
        editProjectNumber.setText(itemCode);
    }

    /**
     * Save reads mLocalData, so a newly picked image reaches the save request only after this has
     * stored its URL.
     */
    @Override
    public void upLoadFileSuccess(String url) {
        mLocalData.setItemPicture(url);
    }


    /**
     * Gallery launcher; on RESULT_OK the list of chosen media is read from the returned Intent and
     * handed to analyticalSelectResults.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {

                analyticalSelectResults(PictureSelector.obtainSelectorList(result.getData()));
            }
        });
    }

    /**
     * Fills in a missing width or height by reading the image or video file itself. It then
     * replaces the adapter contents with the new selection and uploads the first item.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(mContext, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }

        }
        // Activity Result callbacks already run on the main thread, so this Runnable runs straight
        // away.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With selectMax 1 and one image picked over one existing image, oldSize is 1, so
                // 2 rows starting at 0 are reported removed before the new row is inserted.
                boolean isAddSameImage = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAddSameImage ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
//                更新适配器中的数据并刷新 RecyclerView，让用户看到新选择的图片。
                mAdapter.notifyItemRangeInserted(0, result.size());

                //压缩,并上传
                File compressFileCurrent;
                // The sandbox copy made by the sandbox engine in checkPermissions is preferred;
                // without one, the real path is compressed with ImageCompressUtil.
                if (result.get(0).getSandboxPath() != null) {
                    compressFileCurrent = new File(result.get(0).getSandboxPath());
                } else {
                    compressFileCurrent = ImageCompressUtil.compressImage(result.get(0).getRealPath());
                }

                PictureFileUtils.formatAccurateUnitFileSize(compressFileCurrent.getAbsoluteFile().length());

                // The uploaded URL arrives in upLoadFileSuccess and is stored into mLocalData.
                mPresenter.upLoadPicture(compressFileCurrent.getAbsolutePath());

            }


        });
    }


    private void initPicture() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 1, 1, true);
        rvImage.setLayoutManager(manager);

        RecyclerView.ItemAnimator itemAnimator = rvImage.getItemAnimator();
        // Turning off change animations stops the item cross-fade when notify calls run.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));

        mAdapter = new GridImageAdapter(mContext, mData, true);
        // Only one image is kept for an item.
        mAdapter.setSelectMax(1);
        rvImage.setAdapter(mAdapter);
        //自定义glide加载引擎
        imageEngine = GlideEngine.createGlideEngine();
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            // Tapping an image opens a preview of the adapter's list at that position; the add
            // slot calls openPicture, which opens the gallery.
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                PictureSelector.create(ProjectInfoActivity.this).openPreview().setImageEngine(imageEngine).startActivityPreview(position, false, mAdapter.getData());

            }

            @Override
            public void openPicture() {

                checkPermissions();

            }
        });
    }


    /**
     * Opens the image gallery and returns the selection to launcherResult. Each chosen file is
     * copied into the app sandbox first, which gives analyticalSelectResults its sandbox path.
     */
    private void checkPermissions() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.TYPE_IMAGE)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(imageEngine)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isOriginalControl(false)
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        // Without a callback the sandbox copy is skipped, and the item is left
                        // without a sandbox path.
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .setGridItemSelectAnimListener((view, isSelected) -> {
                    // 选中或取消时的缩放动画
                    AnimatorSet set = new AnimatorSet();
                    // Selecting scales the cell from 1 to 1.12 and deselecting scales it back from
                    // 1.12 to 1, both axes together over 350 ms.
                    set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f), ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f));
                    set.setDuration(350);
                    set.start();
                })
                .forResult(launcherResult);

    }

    /**
     * On Android 11 (R) and later, without all-files access, this opens that settings page and
     * returns true. It returns false when access is already held or on older versions.
     */
    private boolean requestManagerPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean isExternalStorageManager = Environment.isExternalStorageManager();
            if (!isExternalStorageManager) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Luban compression engine; ignoreBy(100) leaves files under 100 KB uncompressed. Each output
     * is renamed from the CMP_ prefix plus the source extension, or ".jpg" when there is none.
     * Local image paths always pass the filter; any other path passes unless it is a GIF. A
     * success is reported against the first source's path, and an error is reported with the error
     * text as the key and a null value.
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int index, File compressFile) {
                    if (call != null) {
                        call.onCallback(source.get(0).getPath(), compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(int index, Throwable e) {
                    if (call != null) {
                        call.onCallback(e.toString(), null);
                    }
                }
            }).launch();
        }
    }

    /**
     * Shows an explanation above the selector's permission request and removes it when the request
     * is dismissed; the view is added only when the fragment's root is a ViewGroup.
     */
    private static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            View container = fragment.requireView();
            if (container instanceof ViewGroup) {
                addPermissionDescription(false, (ViewGroup) container, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            ViewGroup container = (ViewGroup) fragment.requireView();
            removePermissionDescription(container);
        }
    }

    /**
     * Builds a tagged text view whose first line is the title and the rest is the reason. The
     * first requested permission picks the text: camera, then audio (with two wordings), and
     * storage for anything else. Every call from this file passes false, so the view is placed
     * below title_bar in a ConstraintLayout. With true it goes in a RelativeLayout, one status-bar
     * height from the top.
     */
    private static void addPermissionDescription(boolean isHasSaveAllFilesAccessPermission, ViewGroup container, String[] permissionArray) {
        int padding = DensityUtil.dip2px(container.getContext(), 10);
        int paddingVertical = DensityUtil.dip2px(container.getContext(), 15);
        MediumBoldTextView textView = new MediumBoldTextView(container.getContext());
        textView.setTag(TAG_EXPLAIN_VIEW);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(padding, paddingVertical, padding, paddingVertical);
        textView.setGravity(4);
        String title = "";
        String text = "";
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
            text = "相机权限使用说明\n用户app用于拍照/录视频";
        } else {
            if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                if (isHasSaveAllFilesAccessPermission) {
                    title = "麦克风权限使用说明";
                    text = "麦克风权限使用说明\n用户app用于录视频时采集声音";
                } else {
                    title = "录音权限使用说明";
                    text = "录音权限使用说明\n用户app用于采集声音";
                }
            } else {
                title = "存储权限使用说明";
                text = "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
            }
        }
        // The title is also the text's first line, so a span of 0 to title.length covers exactly
        // that line. For the camera, the title is 8 characters and the newline at index 8 is left
        // out.
        int index = title.length() + 0;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(container.getContext(), 16)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF333333), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableStringBuilder);
        textView.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.bg_white_20));

        if (isHasSaveAllFilesAccessPermission) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(container.getContext());
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            container.addView(textView, layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topToBottom = R.id.title_bar;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            container.addView(textView, layoutParams);
        }

    }

    /**
     * Removes the view added by addPermissionDescription, found by its TAG_EXPLAIN_VIEW tag.
     */
    private static void removePermissionDescription(ViewGroup container) {
        View tagView = container.findViewWithTag(TAG_EXPLAIN_VIEW);
        container.removeView(tagView);
    }


}
