/*
 * Adds or renames a project or product category. An intent with extras (built by `startActivity`)
 * puts the screen in edit mode, pre-filled with the name, id and title flag; without extras it is
 * in add mode, with project selected. The two checkboxes act as a manual radio pair that sets
 * `isProject`. The two save buttons differ only in `successAndFinish`, which `saveNameSuccess`
 * reads after the presenter replies to decide whether to open `ProjectInfoActivity` before
 * finishing.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ProjectBigNameAddAndEditActivity extends WicardBaseActivity<ProjectAddAndEditPresenter> implements ProjectAddAndEditContract.View {
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.edit_project_big_name)
    EditText editProjectName;
    @BindView(R.id.cb_projects)
    CheckBox cbProjects;
    @BindView(R.id.cb_products)
    CheckBox cbProducts;
    @BindView(R.id.btn_sure_and_jump)
    Button btnSureAndJump;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private String mProjectName;
    private String projectId;
    /**
     * Defaults to true, so add mode saves a project category unless the products box is tapped.
     */
    private boolean isProject = true;
    private String projectTitle;
    /**
     * Written by the save buttons before the request is sent, and read only in `saveNameSuccess`;
     * true means close without opening the item screen.
     */
    private boolean successAndFinish;

    public static void startActivity(Context context, String projectName, String projectId, String projectTitle) {
        Intent intent = new Intent(context, ProjectBigNameAddAndEditActivity.class);
        intent.putExtra("projectName", projectName);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectTitle", projectTitle);
        context.startActivity(intent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            mProjectName = getIntent().getExtras().getString("projectName");
            projectId = getIntent().getExtras().getString("projectId");
            projectTitle = getIntent().getExtras().getString("projectTitle");
            editProjectName.setText(mProjectName);
            // Tapping the field selects all of its text, which makes the old name easy to replace;
            // returning false lets the `EditText` still handle the touch normally.
            editProjectName.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    editProjectName.setSelectAllOnFocus(true);
                    editProjectName.selectAll();
                }
                return false;
            });
            // The title "1" means product and anything else means project, matching the "0" or "1"
            // the presenter sends.
            if (projectTitle.equals("1")) {
                cbProjects.setChecked(false);
                cbProducts.setChecked(true);
                isProject = false;
                btnSureAndJump.setText("确认并添加产品");
            } else {
                cbProjects.setChecked(true);
                cbProducts.setChecked(false);
                isProject = true;
                btnSureAndJump.setText("确认并添加项目");
            }
        } else {
            // In add mode `projectId` stays null, so the presenter takes the new id from the
            // server reply.
            commonTitle.setTitle("添加分类");
            cbProjects.setChecked(true);
            cbProducts.setChecked(false);

        }

    }

    @Override
    protected void initView() {
        setViewPaddingTop(llMain);
        editProjectName.setFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(20), new InputFilterUtil.NoEnterInputFilter()});
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_project_name;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProjectAddAndEditPresenter(this, mContext);
    }

    @Override
    @OnClick({R.id.btn_sure, R.id.btn_sure_and_jump, R.id.cb_projects, R.id.cb_products})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure_and_jump:
                // The flag must be set before the call, because the success callback arrives later
                // and reads it.
                successAndFinish = false;
                // A name that is only blank space counts as empty, and the trimmed text is what
                // gets saved.
                if (TextUtils.isEmpty(editProjectName.getText().toString().trim())) {
                    showToast("请输入分类名称");
                } else {
                    mPresenter.saveBigName(editProjectName.getText().toString().trim(), projectId, isProject);
                }
                break;
            case R.id.btn_sure:
                successAndFinish = true;
                if (TextUtils.isEmpty(editProjectName.getText().toString().trim())) {
                    showToast("请输入分类名称");
                } else {
                    mPresenter.saveBigName(editProjectName.getText().toString().trim(), projectId, isProject);
                }
                break;
            case R.id.cb_projects:
                // The checkboxes are forced into a one-of-two state here rather than through a
                // radio group, so a tap on an already checked box keeps it checked.
                cbProjects.setChecked(true);
                cbProducts.setChecked(false);
                isProject = true;
                btnSureAndJump.setText("确认并添加项目");
                if (TextUtils.isEmpty(editProjectName.getText().toString().trim())) {
                    // The hint changes only while the field is empty, so typed text is left alone.
                    editProjectName.setHint("请输入项目分类名称");
                }
                // The full tip text is written here, which is what lets the products branch below
                // rewrite it by substitution and still switch back correctly.
                tvTip.setText("说明：\n请输入门店项目大类名称，如需添加小项请点击添加项目");
                break;
            case R.id.cb_products:
                cbProjects.setChecked(false);
                cbProducts.setChecked(true);
                isProject = false;
                btnSureAndJump.setText("确认并添加产品");
                if (TextUtils.isEmpty(editProjectName.getText().toString().trim())) {
                    editProjectName.setHint("请输入产品分类名称");
                }
                // Replaces every "项目" in the current tip with "产品", so the product wording follows
                // whatever text the tip currently holds.
                tvTip.setText(tvTip.getText().toString().replace("项目", "产品"));
                break;
        }
    }

    @Override
    public void saveNameSuccess(String id) {
        showToast("保存成功");
        // For "confirm and add" this opens the item screen under the saved category, with
        // `itemType` 0 for a project and 1 for a product; the screen finishes in both cases.
        if (!successAndFinish) {
            startActivity(new Intent(this, ProjectInfoActivity.class).putExtra("ParentId", id)
                    .putExtra("itemType", isProject ? 0 : 1));
        }
        finish();
    }

    @Override
    public void deleteProjectSuccess() {
    }

}
