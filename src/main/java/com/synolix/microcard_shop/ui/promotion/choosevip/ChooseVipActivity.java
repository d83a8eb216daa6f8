/*
 * Lets the user pick phone numbers from a loaded member list, add numbers by hand, and send the
 * picks back over the event bus. initData reads earlier picks from the intent extras and asks the
 * presenter for the list; getVipListSuccess merges those picks in and hands the list to the
 * adapter. chosePhones counts the checked entries and is kept in step by the merge, select-all,
 * manual adds and ChosePhonesEvent from the bus, while updateNum displays it. Entries that did not
 * come from the loaded list carry Integer.MIN_VALUE as their account id.
 */
package com.synolix.microcard_shop.ui.promotion.choosevip;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralor.common.widget.RecycleViewDivider;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.ChosePhonesEvent;
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.InputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

public class ChooseVipActivity extends WicardBaseActivity<ChooseVipPresenter> implements ChooseVipContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.common_title)
    CommonTitle commonTitle;

    @BindView(R.id.add_number)
    LinearLayout mLinearLayout;

    @BindView(R.id.ll_choose_all)
    LinearLayout llChooseAll;

    @BindView(R.id.tv_show_nums)
    TextView mTvChoseNum;

    //已经选择的电话
    private String[] chooseIds;
    /**
     * Checked state of each earlier pick, read by the same index as chooseIds.
     */
    private boolean[] chooseChecked;

    /**
     * Changed step by step rather than recounted from the adapter (select-all aside), so each path
     * that changes a check must also adjust this count.
     */
    private int chosePhones;//已选人数

    ChooseVipAdapter chooseAdapter;

    @Override
    @SuppressLint("StringFormatMatches")
    public void getVipListSuccess(List<VipInfoResponse> phones) {
        // Merges the earlier picks into the loaded list. Both arrays are read by the same index,
        // so CHECKED must be at least as long as CHOOSE_ID.
        if (chooseIds!=null&&chooseIds.length!=0&&chooseChecked!=null&&chooseChecked.length!=0) {
            // len is read once, so numbers appended by this loop are not searched when later picks
            // are matched.
            int len = phones.size();
            for (int i = 0; i < chooseIds.length; i++) {
                // The extra pass at j == len is the not-found case. Example: earlier picks {A, B}
                // with checks {false, true}, against a loaded list holding only A. A is found at j
                // = 0 and checked regardless of its stored flag, so the count is 1. B misses at j
                // = 0, reaches j = 1 == len and is appended checked, so the count is 2.
                for (int j = 0; j <= len; j++) {
                    if (j < len && chooseIds[i].equals(phones.get(j).getCustPhone())) {
                        //找到
                        phones.get(j).setChecked(true);
                        chosePhones++;
                        break;
                    } else if (j == len) {
                        //没找到了
                        VipInfoResponse sms = new VipInfoResponse();
                        sms.setChecked(chooseChecked[i]);
                        if (chooseChecked[i]) {
                            chosePhones++;
                        }
                        sms.setCustPhone(chooseIds[i]);
                        sms.setCustName("");
                        // Marks the entry as not from the loaded list; the confirm button relies
                        // on this marker.
                        sms.setAcctId(Integer.MIN_VALUE);
                        phones.add(sms);
                    }
                }
            }
            updateNum();
        }
        chooseAdapter.setData(phones);
    }

    @Override
    protected void initData() {
        chooseIds = getIntent().getStringArrayExtra("CHOOSE_ID");
        chooseChecked = getIntent().getBooleanArrayExtra("CHECKED");
        mPresenter.getVipList();
        llChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onClick(View view) {
                //全选
                if (!checkBox.isChecked()) {
                    // The box is read before it is toggled, so an unchecked box means every entry
                    // is about to be selected and the count becomes the full list size.
                    chosePhones = chooseAdapter.getData().size();
                } else {
                    chosePhones = 0;
                }
                updateNum();
                checkBox.setChecked(!checkBox.isChecked());
                chooseAdapter.selectAll(checkBox.isChecked());
            }
        });
        commonTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<VipInfoResponse> smsPhones = new ArrayList<>();
                List<VipInfoResponse> phones = chooseAdapter.getData();
                for (VipInfoResponse phone : phones) {
                    if (phone.isChecked()) {
                        smsPhones.add(phone);
                    }
                }
                // Nothing is sent unless at least one entry is checked; unchecked marker entries
                // on their own do not count.
                if (smsPhones.size() == 0) {
                    ToastUtils.show("请至少选择一个", mContext);
                    return;
                }
                // Entries with the marker are sent even when unchecked, so hand-added or
                // carried-over numbers are not lost; each keeps its checked flag.
                for (VipInfoResponse phone : phones) {
                    if (phone.getAcctId() == Integer.MIN_VALUE && !phone.isChecked()) {
                        smsPhones.add(phone);
                    }
                }
                BusProvider.getInstance().post(new PhoneListEvent(smsPhones));
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        chooseAdapter = new ChooseVipAdapter(mContext);
        RecycleViewDivider divider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(chooseAdapter);
        // Registered here and unregistered in onDestroy, so refreshNum receives ChosePhonesEvent
        // only while this screen exists.
        BusProvider.getInstance().register(this);
    }

    @Override
    @OnClick(R.id.add_number)
    public void onClick(View view) {
        if (view.getId() == R.id.add_number) {
            new InputDialog.Builder(mContext)
                    .setTitle("请输入电话号码").setNumberOnly(true)
                    .setOkClick(new InputDialog.OnInputOkListener() {
                        @Override
                        @SuppressLint("StringFormatMatches")
                        public void onInputOk(View v, String inputStr) {

                            // The trimmed input must be 11 digits starting with 1, with the second
                            // and third digits limited to the prefixes allowed by the pattern.
                            if (Pattern.compile(
                                    "^[1](([3|5|8][\\d])|([4][4,5,6,7,8,9])|([6][2,5,6,7])|([7][^9])|([9][1,8,9]))[\\d]{8}$")
                                    .matcher(inputStr.trim())
                                    .matches()) {

                                // A number already in the list, whether loaded or added by hand,
                                // is rejected.
                                for (VipInfoResponse vipInfoResponse : chooseAdapter.getData()) {
                                    if (inputStr.trim().equals(vipInfoResponse.getCustPhone())) {
                                        ToastUtils.show("该号码已存在", mContext);
                                        return;
                                    }
                                }

                                VipInfoResponse smsPhone = new VipInfoResponse();
                                smsPhone.setChecked(true);
                                smsPhone.setCustPhone(inputStr);
                                smsPhone.setCustName("");
                                smsPhone.setAcctId(Integer.MIN_VALUE);
                                chooseAdapter.insert(smsPhone);
                                chosePhones++;
                                updateNum();
                            } else {
                                ToastUtils.show("请输入正确的手机号", mContext);
                            }
                        }
                    }).build().show();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_vip;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ChooseVipPresenter(this, mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    @SuppressLint("StringFormatMatches")
    public void refreshNum(ChosePhonesEvent event) {
        // Each event moves the count by one, in the direction of the new check state.
        if (event.isCheck())
            chosePhones++;
        else chosePhones--;
        updateNum();
    }

    private boolean matchesFilterConditions(VipInfoResponse vipInfoResponse, Map<String, String> filterMap){
        String lastNoConsume = filterMap.get("lastNoConsume");


        return true;
    }

    @SuppressLint("StringFormatMatches")
    private void updateNum(){
        // Fills the count into the chose_num string resource; every change to chosePhones is
        // followed by a call here.
        mTvChoseNum.setText(String.format(getResources().getString(R.string.chose_num), chosePhones));
    }

}
