/*
 * Builds the SMS promotion screen where a shop picks recipients, writes a message, sends it and
 * sees its remaining SMS allowance. Recipients come either from an event-bus PhoneListEvent, which
 * fills phoneList, or from updateFilterCount, which sets a filter that takes priority when
 * sending. The text watcher keeps contentLength and sendSmsNumber current. sendSMSSuccess combines
 * sendSmsNumber with the recipient count and smsNumber to compute the remaining count handed to
 * the next screen. The presenter fetches the limit on lazy load, on resume while visible, and
 * after a CLEAR_ALL event, then calls back getSMSLimitSuccess or sendSMSSuccess; bus registration
 * in onCreate is matched by the unregister in onDestroy.
 */
package com.synolix.microcard_shop.ui.promotion.smsinform;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.request.SMSVipFilter;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.choosevip.ChooseVipActivity;
import com.synolix.microcard_shop.ui.promotion.choosevip.PhoneListEvent;
import com.synolix.microcard_shop.ui.promotion.response.SMSSendRequest;
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;
import com.synolix.microcard_shop.ui.promotion.smshistory.SMSHistoryActivity;
import com.synolix.microcard_shop.ui.promotion.smssuccess.SMSCommitActivity;
import com.synolix.microcard_shop.ui.promotion.smstemplate.SMSTemplateActivity;
import com.synolix.microcard_shop.ui.promotion.smstips.SMSTipsActivity;
import com.synolix.microcard_shop.ui.promotion.templatecontent.TemplateContent;
import com.synolix.microcard_shop.ui.recharge.money.RechargeActivity;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.ReChargeInfoDialog;
import com.synolix.microcard_shop.widget.SendSMSDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SMSFragment extends WicardBaseFragment<SMSPresenter>
	implements SMSContract.View {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remain_times)
    TextView tvRemainTimes;
    @BindView(R.id.tv_recharge)
    TextView ivRecharge;
    @BindView(R.id.tv_choose_vip)
    TextView tvChooseVip;
    @BindView(R.id.iv_choose_vip)
    ImageView ivChooseVip;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_sms_template)
    TextView ivSmsTemplate;
    @BindView(R.id.edt_sms_content)
    EditText edtSmsContent;
    @BindView(R.id.ll_history_sms)
    LinearLayout llHistorySms;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_details_number)
    TextView tvDetailsNumber;
    @BindView(R.id.tv_detatils_times)
    TextView tvDetailsTimes;
    @BindView(R.id.tv_view_more)
    TextView tvTipsMore;

    /**
     * Checked phone numbers from the last PhoneListEvent. Null until one arrives and again after
     * CLEAR_ALL; outside filter mode the send button requires it to be non-empty.
     */
    private ArrayList<String> phoneList;
    /**
     * Every phone in the last chooser list, in list order, passed back to ChooseVipActivity as
     * CHOOSE_ID.
     */
    private String[] phoneIdArr;
    /**
     * Checked flags parallel to phoneIdArr by index, passed back as CHECKED.
     */
    private boolean[] phoneIndex;
    private static final int LIMIT_INPUT = 108;     //限制输入字符108个

    private static final int SIGNAL_LENGTH = 5;    //签名缀字长度

    private static final int TAIL_LENGTH = 5;    //小尾巴长度

    private int contentLength = 0;               //短信内容的输入的实际长度

    private int smsNumber = 0;                   //短信条数

    /**
     * Ranges from 1 to 3 once text is entered, and keeps its last value when the box is emptied,
     * because the zero-length branch does not set it.
     */
    private int sendSmsNumber = 0;               //每人发送的短信条数

    /**
     * Non-null means filter mode: send goes through sendByFilter, and the chooser asks to clear
     * the filter first.
     */
    private SMSVipFilter filterSMSRequest;       //存放筛选条件的对象

    /**
     * Parsed with Integer.parseInt in sendSMSSuccess, so when set it must hold a decimal count
     * string.
     */
    private String filterCount;                      //筛选后的人数

    @Override
    protected void createPresenter() {
    	mPresenter = new SMSPresenter(this, mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sms;
    }

    @Override
    protected void initData() {
        ImageLoadUtil.loadImageWithDefault(mContext, ivIcon, sp.getShopImg(), 0);
        tvName.setText(sp.getShopName());
    }

    @Override
    protected void initView(View view) {
        // The fragment itself is the listener for all six views; onClick switches on the view id.
        btnSend.setOnClickListener(this);
        llHistorySms.setOnClickListener(this);
        ivChooseVip.setOnClickListener(this);
        ivRecharge.setOnClickListener(this);
        ivSmsTemplate.setOnClickListener(this);
        tvTipsMore.setOnClickListener(this);
        edtSmsContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets the labels without adding the signature and tail lengths.
                contentLength = s.toString().length();
                if (contentLength == 0) {
                    tvDetailsNumber.setText("当前已经输入0个字（含签名)");
                    tvDetailsTimes.setText("按每人一条计费");
                } else {
                    int editSelectStart = edtSmsContent.getSelectionStart();
                    int editSelectEnd = edtSmsContent.getSelectionEnd();
                    // Removes the character before the caret plus any selection, or the text past
                    // LIMIT_INPUT when the caret is at the start. Editing here fires this callback
                    // again, so it repeats while the text is still longer than LIMIT_INPUT.
                    if (s.length() > LIMIT_INPUT) {
                        if (editSelectStart > 0) {
                            s.delete(editSelectStart - 1, editSelectEnd);
                        } else {
                            s.delete(LIMIT_INPUT, s.length());
                        }
                    }
                    contentLength = s.length();
                    // The displayed count adds SIGNAL_LENGTH and TAIL_LENGTH, so 30 typed
                    // characters show as 40.
                    tvDetailsNumber.setText("当前已经输入" + (contentLength + SIGNAL_LENGTH + TAIL_LENGTH) + "个字（含签名)");
                    // Each 58 counted characters start one more message. For example, 30 typed
                    // gives 40/58+1 = 1, 48 typed gives 58/58+1 = 2, and the 108 maximum gives
                    // 118/58+1 = 3.
                    sendSmsNumber = (contentLength + SIGNAL_LENGTH + TAIL_LENGTH) / 58 + 1;
                    String maxNum = "零";
                    if (sendSmsNumber == 1) {
                        maxNum = "一";
                    } else if (sendSmsNumber == 2) {
                        maxNum = "二";
                    } else if (sendSmsNumber == 3) {
                        maxNum = "三";
                    }
                    tvDetailsTimes.setText("按每人" + maxNum + "条计费");
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Fetches the remaining SMS count the first time the fragment is lazily loaded.
        mPresenter.getSMSLimit();
    }

    /**
     * 弹出拨打客服电话的对话框
     */
    private void showPhoneDialog() {
        // The dialog shows sp.getCall() but dials sp.getCallFirstPhone(), and it opens the dialer
        // rather than placing the call.
        new SendSMSDialog.Builder(mContext)
                .setCanceledOnTouchOutside(false)
                .setContent("拨打电话" + sp.getCall())
                .setOKClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + sp.getCallFirstPhone()));
                        startActivity(intent);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_choose_vip:
                // In filter mode the chooser opens only after the user confirms clearing the
                // filter; the break skips the direct launch below.
                if (filterSMSRequest != null) {
                    DialogHelper.getConfirmDialog(mContext, "", "您正在进行筛选模式，是否清除筛选结果进行选择会员?",
                            "取消", "确认", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    filterSMSRequest = null;
                                    filterCount = null;
                                    tvChooseVip.setText("符合条件会员：0人");
                                    Intent intent = new Intent(mContext, ChooseVipActivity.class);
                                    // The previous ids and checked flags go along, and they are
                                    // null before any selection or after CLEAR_ALL.
                                    intent.putExtra("CHOOSE_ID", phoneIdArr);
                                    intent.putExtra("CHECKED", phoneIndex);
                                    toActivity(intent);
                                }
                            }, null);
                    break;
                }
                intent = new Intent(mContext, ChooseVipActivity.class);
                intent.putExtra("CHOOSE_ID", phoneIdArr);
                intent.putExtra("CHECKED", phoneIndex);
                toActivity(intent);
                break;
            case R.id.tv_sms_template:
                toActivity(new Intent(mContext, SMSTemplateActivity.class));
                break;
            case R.id.btn_send:
                // Filter mode is checked first, so phoneList is ignored while a filter is set.
                // Both paths need trimmed content that is not empty.
                if (filterSMSRequest != null && TextUtils.isEmpty(edtSmsContent.getText().toString().trim())) {
                    showToast("请输入短信内容");
                } else if (filterSMSRequest != null) {
                    new SendSMSDialog.Builder(mContext)
                            .setCanceledOnTouchOutside(false)
                            .setOKClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The content is read when OK is pressed, not when the dialog
                                    // was opened.
                                    mPresenter.sendByFilter(filterSMSRequest, edtSmsContent.getText().toString().trim());
                                }
                            })
                            .build()
                            .show();
                } else if (phoneList == null || phoneList.size() == 0) {
                    showToast("请选择会员");
                } else if (TextUtils.isEmpty(edtSmsContent.getText().toString().trim())) {
                    showToast("请输入短信内容");
                } else {
                    new SendSMSDialog.Builder(mContext)
                            .setCanceledOnTouchOutside(false)
                            .setOKClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SMSSendRequest request = new SMSSendRequest();
                                    // The signature label's text is sent as the sign name
                                    // alongside the checked phones.
                                    request.setPhoneList(phoneList);
                                    request.setSignName(tvSignature.getText().toString().trim());
                                    request.setContent(edtSmsContent.getText().toString().trim());
                                    mPresenter.sendSMS(request);
                                }
                            })
                            .build()
                            .show();
                }
                break;
            case R.id.tv_recharge:
                new ReChargeInfoDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setContractClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The recharge screen opens only from the dialog's contract
                                // action, not directly from the tap.
                                RechargeActivity.startRechargeActivity(mContext, 0, -1L);
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.ll_history_sms:
                toActivity(new Intent(mContext, SMSHistoryActivity.class));
                break;
            case R.id.tv_view_more:
                toActivity(new Intent(mContext, SMSTipsActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration and the unregistration in onDestroy bound the period in which the
        // @Subscribe methods receive template, phone list and clear events.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the limit on resume only when the fragment reports itself visible to the user.
        if (getUserVisibleHint()) {
            mPresenter.getSMSLimit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEvent(TemplateContent templateContent) {
        // Setting the text runs the watcher, which recounts the template and trims it if it is
        // longer than LIMIT_INPUT.
        edtSmsContent.setText(templateContent.getContent());
    }

    @Subscribe
    public void getPhone(PhoneListEvent event) {
        // The label lists only the checked phones, separated by spaces, and phoneList takes
        // the same checked phones.
        StringBuilder stringBuilder = new StringBuilder();
        phoneList = new ArrayList<String>();
        List<VipInfoResponse> list = event.getArrayList();
        // Both arrays are sized to the whole list, unlike phoneList, so index i in each matches
        // list item i.
        phoneIdArr = new String[event.getArrayList().size()];
        phoneIndex = new boolean[event.getArrayList().size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                stringBuilder.append(list.get(i).getCustPhone() + " ");
                phoneList.add(list.get(i).getCustPhone());
            }
            phoneIdArr[i] = list.get(i).getCustPhone();
            phoneIndex[i] = list.get(i).isChecked();
        }
        // Shows an empty string when nothing is checked.
        tvChooseVip.setText(stringBuilder.toString());
    }

    @Override
    public void getSMSLimitSuccess(String smsLimit) {
        try {
            // On a non-numeric value, smsNumber keeps its previous value, the stored limit is left
            // unchanged, and that old value is shown.
            smsNumber = Integer.parseInt(smsLimit);
            sp.setSmsLimit(smsNumber);
        } catch (NumberFormatException e) {
            ToastUtils.show("短信条数有误", mContext);
        }
        tvRemainTimes.setText("剩余短信条数(条)：" + smsNumber);
    }

    @Override
    public void sendSMSSuccess() {
        Intent intent = new Intent(mContext, SMSCommitActivity.class);
        if (filterCount != null) {
            // Remaining count is the current allowance minus recipients times messages per person.
            // With 100 left, 20 filtered members and 2 per person, 60 is passed on.
            intent.putExtra("smsNumber", smsNumber - Integer.parseInt(filterCount) * sendSmsNumber);
        } else {
            intent.putExtra("smsNumber", smsNumber - phoneList.size() * sendSmsNumber);
        }
        toActivity(intent);
    }

    /**
     * 更新筛选后的人数
     */
    public void updateFilterCount(String count, SMSVipFilter filterSMSRequest) {
        // A non-null filter switches both the send button and the chooser to filter mode.
        this.filterSMSRequest = filterSMSRequest;
        this.filterCount = count;
        tvChooseVip.setText("符合条件会员：" + this.filterCount + "人");
    }

    /**
     * 清空所有数据
     */
    @Subscribe
    public void onEventClear(String event) {
        // Only the CLEAR_ALL string clears; any other String event posted on the bus is ignored.
        if ("CLEAR_ALL".equals(event)) {
            tvChooseVip.setText("");
            // Clearing the text triggers the watcher, which writes its own zero-length labels, so
            // the two labels are set afterwards to override them.
            edtSmsContent.setText("");
            tvDetailsNumber.setText("当前已经输入0个字（含签名)");
            tvDetailsTimes.setText("按每人0条计费");
            phoneList = null;
            phoneIdArr = null;
            phoneIndex = null;
            filterSMSRequest = null;
            filterCount = null;
            contentLength = 0;
            // Reloads the remaining count from the server after the local reset.
            mPresenter.getSMSLimit();
        }
    }

}
