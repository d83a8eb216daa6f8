/*
 * Lets the user edit one commission setting in either a normal-mode or an advanced-mode fragment
 * and save it through the presenter. initView parses the setting from the intent and picks the
 * starting mode from its mode value, and the title's right button toggles modes. Each fragment is
 * created once, then hidden or shown, so its edits survive toggling. Saving reads the visible
 * fragment's data and sends it only if its item detail list is non-empty; presenter results close
 * the screen.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog;
import com.synolix.microcard_shop.widget.CommonTitle;

public class CommissionSettingActivity extends WicardBaseActivity<CommissionSettingPresenter>
        implements CommissionSettingContract.View {
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.btn_sure_and_copy)
    Button btnCopy;
    private String groupName;

    /**
     * 0 means the normal fragment is visible and 1 the advanced one; save reads data from this
     * fragment and the toggle switches away from it.
     */
    private int nowMenuIndex;
    private FragmentManager mFragmentManager;

    SeniorSettingFragment seniorSettingFragment;//高级模式
    NativeSettingFragment nativeSettingFragment;//普通模式
    /**
     * Starts as the setting parsed in initView and is handed to each fragment when it is first
     * created; every save replaces it with a fragment's getData() result.
     */
    private CommissionResponseBean.RoyaltySetDetailDtoListDTO mLocalBean;

    /**
     * The index is stored before the transaction so later saves read the matching fragment.
     * commitAllowingStateLoss lets the switch commit even after the activity's state is saved,
     * though that change can then be lost on restore.
     */
    private void onTabSelected(int position) {
        nowMenuIndex = position;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        showFragment(position, fragmentTransaction);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * For 0 or 1, hides the other fragment if it exists and shows the wanted one, adding it to
     * fragment_commission tagged by its class name on first use. Any other position changes
     * nothing.
     */
    private void showFragment(int position, FragmentTransaction ft) {
        switch (position) {
            case 0:
                if (seniorSettingFragment != null) {
                    ft.hide(seniorSettingFragment);
                }
                if (nativeSettingFragment != null) {
                    ft.show(nativeSettingFragment);
                } else {
                    nativeSettingFragment = NativeSettingFragment.newInstance(mLocalBean);
                    ft.add(R.id.fragment_commission, nativeSettingFragment, nativeSettingFragment.getClass().getName());
                }

                // The copy button appears only in normal mode, and the right text names the mode
                // the toggle will switch to.
                btnCopy.setVisibility(View.VISIBLE);
                commonTitle.setRightText("高级模式");
                break;
            case 1:
                if (nativeSettingFragment != null) {
                    ft.hide(nativeSettingFragment);
                }
                if (seniorSettingFragment != null) {
                    ft.show(seniorSettingFragment);
                } else {
                    seniorSettingFragment = SeniorSettingFragment.newInstance(mLocalBean);
                    ft.add(R.id.fragment_commission, seniorSettingFragment, seniorSettingFragment.getClass().getName());
                }

                btnCopy.setVisibility(View.GONE);
                commonTitle.setRightText("普通模式");
                break;
            default:
                break;
        }
    }

    @Override
    public void addRechargeSuccess(boolean isCopy) {
        showToast("设置成功");
        finish();
    }

    @Override
    public void copyRechargeSuccess() {
        showToast("设置成功");
        finish();
    }

    /**
     * A failed copy also closes the screen, after the presenter's observer has run its default
     * failure handling.
     */
    @Override
    public void copyRechargeFail() {
        finish();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommissionSettingPresenter(this, mContext);
    }

    @Override
    protected void initData() {
        commonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        commonTitle.setRightClickListener(view -> {
            if (nowMenuIndex == 0) {
                onTabSelected(1);
            } else {
                onTabSelected(0);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_commission_setting;
    }

    @Override
    protected void initView() {
        setViewPaddingTop(rlMain);

        // commissionType 5 picks the project title; any other value, including a missing extra
        // read as -1, picks the product title.
        if(getIntent().getIntExtra("commissionType",-1) == 5){
            commonTitle.setTitle("项目提成设置");
        }else {
            commonTitle.setTitle("产品提成设置");
        }

        groupName = getIntent().getStringExtra("name");
        String dataStr = getIntent().getStringExtra("data");
        mLocalBean = new Gson().fromJson(
                dataStr, CommissionResponseBean.RoyaltySetDetailDtoListDTO.class);

        // Must be set before onTabSelected below, which begins its transaction on this manager.
        mFragmentManager = getSupportFragmentManager();
        // A mode above 0 opens the advanced fragment, for example mode 1 gives onTabSelected(1); 0
        // or below opens the normal one.
        if (mLocalBean.getMode() > 0) {
            onTabSelected(1);
        } else {
            onTabSelected(0);
        }
    }

    @OnClick({R.id.btn_sure_and_copy, R.id.btn_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right_custom_tv:
                onTabSelected(1);
                break;
            case R.id.btn_sure:
                if (nowMenuIndex == 0) {
                    mLocalBean = nativeSettingFragment.getData();
                } else {
                    mLocalBean = seniorSettingFragment.getData();
                }

                // With an empty item detail list no request is sent and the screen stays open.
                if(!mLocalBean.getItemDetailDtoList().isEmpty()){
                    mPresenter.addRechargeList(mLocalBean, false);
                }

                break;
            case R.id.btn_sure_and_copy:
                // The prompt names the setting's item type and the group taken from the "name"
                // extra.
                String hint = String.format("是否将 %s 设置的提成应用到 %s分类下的所有项目中", mLocalBean.getItemTypeName(), groupName);
                new HintDialog(mContext)
                        .setTitle("提示")
                        .setHint(hint)
                        .setLeftButtonText("不同步")
                        .setRightButtonText("同步")
                        .setRightButtonVisible(true)
                        .setOnButtonClickListener(new HintDialog.OnButtonClickListener() {
                            @Override
                            public void onLeftButtonClick() {
                                // The left choice still saves, exactly like the save button, with
                                // isCopy false.
                                if (nowMenuIndex == 0) {
                                    mLocalBean = nativeSettingFragment.getData();
                                } else {
                                    mLocalBean = seniorSettingFragment.getData();
                                }
                                if(!mLocalBean.getItemDetailDtoList().isEmpty()){
                                    mPresenter.addRechargeList(mLocalBean, false);
                                }
                            }

                            @Override
                            public void onRightButtonClick() {
                                // The right choice reads the normal fragment's data and sends a
                                // copy request, whose result closes the screen through
                                // copyRechargeSuccess or copyRechargeFail.
                                mLocalBean = nativeSettingFragment.getData();
                                if(!mLocalBean.getItemDetailDtoList().isEmpty()){
                                    mPresenter.copyRechargeList(mLocalBean);
                                }

                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }
}
