/*
 * Shows a form for adding or editing a store staff member: the phone, name and id come from the
 * launching Intent, the presenter loads every permission, and the adapter shows them with a chosen
 * subset that the user toggles. An Intent "type" of 0 means add and any other value means edit; it
 * picks the title, the starting selection and whether the presenter's add or update call is made.
 * Pressing next checks both fields, builds a request from the form and the adapter's chosen list,
 * and closes the screen once the presenter reports success.
 */
package com.synolix.microcard_shop.ui.setting.addstaff;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorralor.common.widget.RecycleViewDivider;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.respone.StaffPermissionResponse;
import com.synolix.microcard_shop.bean.respone.StoreUserResponse;
import com.synolix.microcard_shop.ui.setting.staffaccount.StaffAccountContract;
import com.synolix.microcard_shop.ui.setting.staffaccount.StaffAccountPresenter;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.InformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 新增员工
 */
public class AddStaffActivity extends WicardBaseActivity<StaffAccountPresenter> implements StaffAccountContract.View {

    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.inv_phone)
    InformationView invPhone;
    @BindView(R.id.inv_name)
    InformationView invName;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rv_choose)
    RecyclerView rvChoose;

    /**
     * 0 for adding a staff member, anything else for editing; read once in initView and checked
     * again when permissions load and when the request is sent.
     */
    private int type;
    private String name;
    private String phone;
    /**
     * Staff id sent with the request; defaults to 0 when the Intent carries no id.
     */
    private int id;
    private AddStaffAdapter mAdapter;
    /**
     * Permissions the edited staff member already has, from the Intent; kept non-null so the edit
     * branch of getPermissionListSuccess can hand it straight to the adapter, which then adds to
     * and removes from this same list.
     */
    private List<StaffPermissionResponse> myPermissionList;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new StaffAccountPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        myPermissionList = getIntent().getParcelableArrayListExtra("myPermission");
        if(myPermissionList == null) {
            myPermissionList = new ArrayList<>();
        }
        id = getIntent().getIntExtra("id", 0);
        commonTitle.setTitle(type == 0 ? "新增员工" : "修改员工");
        invName.setContent(name);
        invPhone.setContent(phone);
        btnNext.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        rvChoose.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddStaffAdapter(mContext);
        RecycleViewDivider divider = new RecycleViewDivider(mContext, 0, R.drawable.line);
        rvChoose.addItemDecoration(divider);
        rvChoose.setAdapter(mAdapter);
        // The permissions arrive later in getPermissionListSuccess, which writes into mAdapter, so
        // the adapter must be created and attached before this request.
        mPresenter.getPermissionList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Phone is checked before name, so with both empty only the phone message shows.
                if(TextUtils.isEmpty(invPhone.getContent())) {
                    showToast("手机不能为空");
                    return;
                }
                if(TextUtils.isEmpty(invName.getContent())) {
                    showToast("姓名不能为空");
                    return;
                }
                addOrUpdateStaff();
                break;
        }
    }

    /**
     * 添加 or 修改员工
     */
    private void addOrUpdateStaff() {
        final StoreUserResponse request = new StoreUserResponse();
        request.setName(invName.getContent());
        request.setPhone(invPhone.getContent());
        request.setId(id);
        // The adapter's own selection list is passed rather than a copy, so it reflects every
        // toggle made up to this click.
        request.setPermissionIdList(mAdapter.getMyPermissionList());
        // If the entered phone equals the logged-in account's phone, the same add or update call
        // is made only after the user confirms in a dialog; cancelling just closes the dialog and
        // sends nothing.
        if(sp.getPhone().equals(invPhone.getContent())) {
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent("是否将本账号登记为员工账号？")
                    .setConfirmString("确定")
                    .setCancelString("取消")
                    .setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(type == 0) {
                                mPresenter.addStoreUser(request);
                            } else {
                                mPresenter.updateStoreUser(request);
                            }
                            dialog.dismiss();
                        }
                    })
                    .setOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            if(type == 0) {
                mPresenter.addStoreUser(request);
            } else {
                mPresenter.updateStoreUser(request);
            }
        }
    }

    @Override
    public void addStoreUserSuccess() {
        finish();
    }

    /**
     * Add and update both close the screen on success; this callback and getStoreUserSuccess are
     * left empty because this screen calls neither delete nor fetch.
     */
    @Override
    public void deleteStoreUserSuccess() {
    }

    @Override
    public void updateStoreUserSuccess() {
        finish();
    }

    @Override
    public void getStoreUserSuccess(List<StoreUserResponse> data) {
    }

    @Override
    public void getPermissionListSuccess(List<StaffPermissionResponse> data) {
        if(data == null) {
            data = new ArrayList<>();
        }
        // In add mode the selection starts as a separate copy of all loaded permissions, so every
        // row shows as chosen and deselecting one leaves the displayed data intact; in edit mode
        // the Intent's list is the selection.
        if(type == 0) {   //新增员工默认选中所有权限
            List<StaffPermissionResponse> myPermissionList = new ArrayList<>(data);
            // setData must come before setMyPermissionList, because that call sorts the adapter's
            // data against the new selection and refreshes the rows.
            mAdapter.setData(data);
            mAdapter.setMyPermissionList(myPermissionList);
        } else {
            mAdapter.setData(data);
            mAdapter.setMyPermissionList(myPermissionList);
        }
    }

}
