/*
 * Drives a shop's home screen: a header of seller totals and a paged, swipeable list of account
 * records for the current period, plus a "more" popup menu and a customer-service phone call.
 * Record data flows out through loadData, which builds a BillRequest for the presenter; the
 * presenter answers through showRecordData, and getShopInfo is answered through showTotalData,
 * which also saves seller settings into sp. The fields list and pageNumber are shared state:
 * loadData sets the page before each request, and showRecordData reads it to decide whether to
 * replace or append. Reloads are triggered by onResume, by the fragment being shown again, by
 * RefreshHomeDataEvent on the bus and by the refresh button.
 */
package com.synolix.microcard_shop.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralor.common.utils.DateUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.RefreshHomeDataEvent;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.bill.HistoryBillActivity;
import com.synolix.microcard_shop.ui.changeuser.ChangeUserActivity;
import com.synolix.microcard_shop.ui.deletedmember.DeletedMemberActivity;
import com.synolix.microcard_shop.ui.home.adapter.HomeRecordAdapter;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;
import com.synolix.microcard_shop.util.ClickOnUtil;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.StringUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.DeleteConfirmDialog;
import com.synolix.microcard_shop.widget.DeleteHintPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends WicardBaseFragment implements HomeView,
        EasyPermissions.PermissionCallbacks {

    @BindView(R.id.list_view)
    SwipeRecyclerView mListView;

    @BindView(R.id.srlyt_content)
    SmartRefreshLayout srlytContent;
    private HomeRecordAdapter recordAdapter;
    /**
     * Backing list handed to the adapter in initView. showRecordData appends pages to it and
     * recordDeleteSuccess edits its entries in place, and each change is followed by
     * recordAdapter.setData so the view redraws.
     */
    private List<PhomeRespone> list = new ArrayList<>();

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_monthly_cut_num)
    TextView tvMonthlyCutNum;
    @BindView(R.id.tv_monthly_cut_money)
    TextView tvMonthlyCutMoney;
    @BindView(R.id.tv_consume_times)
    TextView tvConsumeTimes;

    @BindView(R.id.tv_consume_money)
    TextView tvConsumeMoney;
    @BindView(R.id.tv_renewal_money)
    TextView tvRenewalMoney;
    @BindView(R.id.ll_monthly_cut_money)
    LinearLayout llMonthlyCutMoney;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_monthly_cut_num)
    LinearLayout llMonthlyCutNum;
    @BindView(R.id.tv_monthly_cut_money_fenli)
    TextView tvMonthlyCutMoneyFenli;

    @BindView(R.id.tv_total_money_fenli)
    TextView tvTotalMoneyFenli;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_emptyview)
    LinearLayout llEmptyView;

    /**
     * Built once in initPopupWindow and shown under llMore by moregOnclick.
     */
    PopupWindow popupWindow;
    /**
     * 1-based page of the last request. It is advanced by loadData before the request goes out, so
     * showRecordData treats a response as page 1 (replace) or a later page (append) from this
     * value.
     */
    private int pageNumber = 1;

    /**
     * Starts as an empty instance so navigateToSetting and the settings entry can call its getters
     * before any shop info arrives. showTotalData replaces it only with a response that has a
     * seller id.
     */
    private SellerInfoResponse sellerInfo = new SellerInfoResponse();
    /**
     * "0" selects the monthly date format and monthly labels in loadData, and any other value
     * selects the daily ones. In the shown code it stays "0", and it is also passed to every
     * getShopInfo call.
     */
    private String type = "0";
    private HomePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Left empty because the presenter is created in initView instead.
     */
    @Override
    protected void createPresenter() {
    }

    /**
     * Builds a fixed 160 x 270 dp popup. Setting a background drawable together with
     * outside-touchable lets a tap outside close it, and focusable lets the back key close it;
     * closing it runs the listener that restores the dimmed background.
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_home_more, null);
        int width = (int) CommonUtils.dpToPx(mContext, 160);
        int height = (int) CommonUtils.dpToPx(mContext, 270);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // popwindow消失时bg还原
                CommonUtils.setBackgroundAlpha(mContext, 1.0f);
            }
        });

        LinearLayout llSetting = contentView.findViewById(R.id.ll_setting);
        LinearLayout llHistoryBill = contentView.findViewById(R.id.ll_history_bill);
        LinearLayout llChangeUser = contentView.findViewById(R.id.ll_change_user);
        LinearLayout llContactService = contentView.findViewById(R.id.ll_contact_service);
        LinearLayout llDeleteMember = contentView.findViewById(R.id.ll_delete_member);

        llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sellerInfo is never null in the shown code, so the first branch is the one
                // taken. Before shop info loads, it passes whatever the empty default instance
                // returns for image and QR url.
                if (sellerInfo != null) {
                    NewSettingActivity.startActivity(mContext, sellerInfo.getImg(), sellerInfo.getQrUrl());
                } else {
                    NewSettingActivity.startActivity(mContext, null, null);
                }
                // Each menu entry dismisses the popup after acting, which fires onDismiss and
                // restores the background alpha set to 0.5 in moregOnclick.
                popupWindow.dismiss();
            }
        });

        llChangeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(ChangeUserActivity.class);
                popupWindow.dismiss();
            }
        });

        llContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CommonDialog dialog = new CommonDialog(mContext);
                // The phone number and tip text come from sp, which showTotalData fills from the
                // seller's servicePhone and serviceTip.
                dialog.setContent("拨打客服电话" + sp.getCall() + sp.getCallTips())
                        .setConfirmString("确定").setCancelString("取消")
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The dialog is closed before doCall, because doCall may go on to
                                // show the system permission request.
                                doCall();
                            }
                        }).setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).show();
                popupWindow.dismiss();
            }
        });
        llHistoryBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(HistoryBillActivity.class);
                popupWindow.dismiss();
            }
        });
        llDeleteMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(DeletedMemberActivity.class);
                popupWindow.dismiss();
            }
        });
    }

    private void initSwipeRecyclerView() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                // Rows with status 0 get no menu item and so cannot be swiped to void.
                // recordDeleteSuccess sets status 0 after a void, so a voided record loses its
                // menu the next time it is laid out.
                if (recordAdapter.getData().get(position).getStatus() == 0) {
                    return;
                }
                SwipeMenuItem closeItem = new SwipeMenuItem(mContext);
                closeItem.setText("作废");// 文字。
                closeItem.setTextSize(18);// 字体大小。
                closeItem.setTextColor(Color.parseColor("#FFFFFF"));// 字体颜色。
                // The 70 dp fixed width together with MATCH_PARENT height makes the button fill
                // the row's height on the right edge.
                closeItem.setWidth((int) CommonUtils.dpToPx(mContext, 70));// 宽度。
                closeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 高度。
                closeItem.setBackgroundColor(getResources().getColor(R.color.theme_color));

                rightMenu.addMenuItem(closeItem);
            }
        };

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge, final int position) {
                // The swipe menu is closed first so the row slides back whichever dialog follows.
                swipeMenuBridge.closeMenu();

                // deleteFlag is the value showTotalData saved from the seller response. With "0"
                // only a hint popup is shown and no delete request is made; any other value opens
                // the password dialog.
                if ("0".equals(sp.getDeleteFlag())) {
                    final DeleteHintPopup popup = new DeleteHintPopup(mContext);
                    popup.showAtLocation(mRootView,
                            Gravity.CENTER, 0, 0);
                    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Restores full opacity when the hint popup closes.
                            popup.backgroundAlpha(mContext, 1f);
                        }
                    });
                } else {
                    // The record's current isSms value is passed to the dialog, which reports the
                    // chosen flag back as smsFlag in onConfirm.
                    final DeleteConfirmDialog dialog = new DeleteConfirmDialog(mContext
                            , recordAdapter.getData().get(position).getIsSms());
                    dialog.setContent("请输入登录密码，确认删除操作。")
                            .setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270),
                                    (int) CommonUtils.dpToPx(mContext, 140))
                            .setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(final String pwd, final int smsFlag) {

                                    // For shops not counted by time, when SMS notification is
                                    // chosen and the saved SMS limit is 0, the user is asked to
                                    // confirm before the request. In every other case the request
                                    // goes out at once.
                                    if (!Const.isShopConsumeByTime(mContext)
                                            && smsFlag == 1 && sp.getSmsLimit() == 0) {
                                        final CommonDialog d = new CommonDialog(mContext);
                                        d.setContent("短信余额不足，消息仅通过微信推送，是否继续？")
                                                .setConfirmString("继续").setCancelString("取消")
                                                .setOnConfirmClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The request carries record id, password, SMS flag
                                                        // and account id; on success the presenter calls
                                                        // recordDeleteSuccess with the ids and flag.
                                                        presenter.recordDelete(recordAdapter.getData().get(position).getAcctRecordId()
                                                                , pwd, smsFlag, recordAdapter.getData().get(position).getAcctId());
                                                        d.dismiss();
                                                    }
                                                }).setOnCancelClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                d.dismiss();
                                            }
                                        }).show();
                                    } else {
                                        presenter.recordDelete(recordAdapter.getData().get(position).getAcctRecordId()
                                                , pwd, smsFlag, recordAdapter.getData().get(position).getAcctId());
                                    }
                                }
                            }).show();
                }
            }
        };
        mListView.setSwipeMenuCreator(mSwipeMenuCreator);
        mListView.setOnItemMenuClickListener(mItemMenuClickListener);
    }

    /**
     * Request code used when asking for CALL_PHONE in doCall and matched in onPermissionsGranted.
     */
    public static final int RC_CALL = 100;
    String[] callPermissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Filled from the seller's service phone in showTotalData.
     */
    private String callNo;

    @Override
    protected void initView(View rootView) {
        // The presenter and adapter must exist before the refresh listeners, the swipe callbacks
        // and later lifecycle calls use them. The adapter gets the shared list before any data
        // arrives.
        initPopupWindow();
        presenter = new HomePresenterImpl(mContext, this);
        recordAdapter = new HomeRecordAdapter(mContext);
        recordAdapter.setData(list);
        initSwipeRecyclerView();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        mListView.addItemDecoration(itemDecoration);
        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        mListView.setAdapter(recordAdapter);

        // Pull-down restarts at page 1, while pull-up asks loadData for the next page.
        srlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        srlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        initListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.ll_more)
    void moregOnclick() {
        // Shows the menu under the "more" button and dims the background to half opacity until the
        // popup's dismiss listener restores it.
        popupWindow.showAsDropDown(llMore);
        CommonUtils.setBackgroundAlpha(mContext, 0.5f);
    }

    @Override
    public void showProgress() {
        showWaitDialog();
    }

    @Override
    public void hideProgress() {
        hideWaitDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus registration spans onCreate to onDestroy, so onRefreshHomeDataEvent receives
        // events for the whole life of the fragment.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, shop info and the first page of records
        // are reloaded.
        if (hidden == false) {
            presenter.getShopInfo(type);
            loadData(true);
        }
    }

    @Override
    public void navigateToSetting() {
        // Uses the current sellerInfo, which is the empty default until showTotalData has accepted
        // a response.
        NewSettingActivity.startActivity(mContext, sellerInfo.getImg(), sellerInfo.getQrUrl());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_CALL) {
            // ACTION_CALL dials directly and needs the CALL_PHONE permission just granted. The
            // number comes from sp.getCallFirstPhone, not from callNo.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sp.getCallFirstPhone()));
            startActivity(intent);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For each denied permission equal to CALL_PHONE, a non-cancelable confirm dialog is shown
        // whose positive button opens the system application settings screen. The cancel action
        // has no listener.
        for (String permission : perms) {
            if (permission.equals(Manifest.permission.CALL_PHONE)) {
                DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要开启拨打电话权限，是否现在开启", "去开启"
                        , "取消", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                            }
                        }, null).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch it to onPermissionsGranted or
        // onPermissionsDenied through the PermissionCallbacks this fragment implements.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void doCall() {
        // Dials at once if CALL_PHONE is already held; otherwise it requests the permission with
        // RC_CALL, and the call then happens in onPermissionsGranted.
        if (EasyPermissions.hasPermissions(mContext, callPermissions)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sp.getCallFirstPhone()));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this,
                    "需要打电话权限", RC_CALL, callPermissions);
        }
    }

    /**
     * Runs when a RefreshHomeDataEvent is posted on the bus: it refetches shop info and reloads
     * the first page.
     */
    @Subscribe
    public void onRefreshHomeDataEvent(RefreshHomeDataEvent event) {
        presenter.getShopInfo(type);
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        String shopName = sp.getShopName();
        if (shopName != null) {
            // Names longer than 9 chars are cut to the first 9 plus "...". For example, a 12-char
            // name shows its first 9 chars and "...", while a 9-char name shows unchanged. Length
            // counts UTF-16 units.
            if (shopName.length() > 9) {
                tvShopName.setText(shopName.substring(0, 9) + "...");
            } else {
                tvShopName.setText(shopName);
            }

        }
        // The record list is reloaded only while the fragment is visible, but shop info is fetched
        // either way.
        if (!isHidden()) {
            loadData(true);
        }
        presenter.getShopInfo(type);
    }

    @Override
    public void recordDeleteSuccess(long acctRecordId, int isSms, long acctId) {
        showToast("记录作废成功");
        // The matching record is marked voided with status 0, which removes its swipe menu. Every
        // row sharing the account id also takes the returned isSms, so an account with several
        // rows stays consistent.
        for (PhomeRespone record : list) {
            if (record.getAcctRecordId() == acctRecordId) {
                record.setStatus(0);
            }
            if (record.getAcctId() == acctId) {
                record.setIsSms(isSms);
            }
        }

        // For shops not counted by time that used SMS, checkSmsValid is passed the saved limit
        // minus one (limit 5 checks 4), and the toast text is formatted with the saved limit.
        if (!Const.isShopConsumeByTime(mContext) && isSms == 1
                && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
        }

        recordAdapter.setData(list);
        // Shop info is refetched so the header totals and saved SMS limit reflect the void.
        presenter.getShopInfo(type);
    }

    @Override
    public void setEmptyrecordView() {
        llEmptyView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showRecordData(List<PhomeRespone> data) {
        // A null result is treated as an empty page.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() > 0) {
            llEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list and ends the pull-down refresh; later pages append and end
            // the load-more.
            if (pageNumber == 1) {
                list.clear();
                srlytContent.finishRefresh();
            } else {
                srlytContent.finishLoadMore();
            }
            list.addAll(data);
            recordAdapter.setData(list);
            // A page shorter than the 15 set as the size in loadData is taken as the last page: 15
            // rows leave load-more enabled, while 7 rows mark no more data. Both numbers must be
            // changed together.
            if (data.size() < 15) {
                srlytContent.finishLoadMoreWithNoMoreData();
            }

        } else {
            // An empty first page shows the empty view and clears the list, and the adapter is
            // given the empty data list. An empty later page keeps the existing rows on screen.
            if (pageNumber == 1) {
                setEmptyrecordView();
                list.clear();
                recordAdapter.setData(data);
            } else {
                llEmptyView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }
            // Both indicators are finished because either a refresh or a load-more may have been
            // pending, and load-more is marked exhausted.
            srlytContent.finishRefresh();
            srlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showTotalData(SellerInfoResponse sellerInfo) {
        // Responses that are null or lack a seller id are ignored, so the previous header and
        // saved settings stay.
        if (sellerInfo == null || sellerInfo.getSellerId() == null) {
            return;
        }
        this.sellerInfo = sellerInfo;

        // These values are saved to sp because other parts of this fragment read them from there:
        // the call number and tips in the service dialog, the delete flag and SMS limit in the
        // void flow.
        callNo = sellerInfo.getServicePhone();
        sp.setCall(callNo);
        sp.setShopId(sellerInfo.getSellerId());
        sp.setShopName(sellerInfo.getName());
        sp.setShopType(sellerInfo.getCusType());
        sp.setPayFlag(sellerInfo.getPayFlag());
        sp.setDeleteFlag(sellerInfo.getDeleteFlag());
        sp.setSmsFlag(sellerInfo.getSmsFlag());
        sp.setSmsLimit(sellerInfo.getSmsLimit());
        sp.setExpireTs(sellerInfo.getExpireTs());
        sp.setCallTips(sellerInfo.getServiceTip());

        String premission = sellerInfo.getPermission();
        // When both the permission and the saved card type are "0", the visible totals are masked
        // with "***".
        if ("0".equals(premission) && "0".equals(sp.getCardType())) {
            tvMonthlyCutNum.setText("***");
            tvMonthlyCutMoney.setText("***");
            tvTotalMoney.setText("***");
        } else {
            // Empty values show "0". The money amounts are split across two views each, using
            // StringUtil.getFormatMoney and StringUtil.getFenliOfMoney.
            tvMonthlyCutNum.setText(TextUtils.isEmpty(this.sellerInfo.getCntUsedTimes()) ? "0" :
                    this.sellerInfo.getCntUsedTimes());
            //消费金额
            tvMonthlyCutMoney.setText(TextUtils.isEmpty(this.sellerInfo.getCntUsedAmount()) ?
                    "0" : StringUtil.getFormatMoney(this.sellerInfo.getCntUsedAmount()));
            //消费金额分离
            tvMonthlyCutMoneyFenli.setText(TextUtils.isEmpty(this.sellerInfo.getCntUsedAmount()) ?
                    "0" : StringUtil.getFenliOfMoney(this.sellerInfo.getCntUsedAmount()));
            tvTotalMoney.setText(!TextUtils.isEmpty(this.sellerInfo.getCntAmount()) ?
                    StringUtil.getFormatMoney(this.sellerInfo.getCntAmount()) : "0");
            tvTotalMoneyFenli.setText(TextUtils.isEmpty(this.sellerInfo.getCntAmount()) ?
                    ".00" : StringUtil.getFenliOfMoney(this.sellerInfo.getCntAmount()));
        }
        // Shops whose type equals Const.SHOP_TYPE_TIME show the usage count block; all others show
        // the usage amount block.
        if (Const.SHOP_TYPE_TIME.equals(this.sellerInfo.getCusType())) {
            llMonthlyCutNum.setVisibility(View.VISIBLE);
            llMonthlyCutMoney.setVisibility(View.GONE);
        } else {
            llMonthlyCutMoney.setVisibility(View.VISIBLE);
            llMonthlyCutNum.setVisibility(View.GONE);
        }
        // Applies the same 9-char cut as onResume, this time to the server's name, replacing what
        // onResume read from sp.
        if (this.sellerInfo.getName() != null) {
            if (this.sellerInfo.getName().length() > 9) {
                tvShopName.setText(this.sellerInfo.getName().substring(0, 9) + "...");
            } else {
                tvShopName.setText(this.sellerInfo.getName());
            }

        }
    }

    /**
     * A refresh resets to page 1, and anything else advances the page before the request is built.
     * The current time is formatted by the period type.
     */
    void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }

        Calendar calendar = Calendar.getInstance();
        // With type "0" the date comes from DateUtil.formatYM, otherwise from DateUtil.format3,
        // both applied to the current time in millis.
        String date = "0".equals(type) ? DateUtil.formatYM(calendar.getTime().getTime())
                : DateUtil.format3(calendar.getTime().getTime());

        BillRequest record = new BillRequest();
        record.setPage(pageNumber);
        record.setType(type);
        record.setDate(date);
        // The page size 15 is the same number showRecordData compares against to detect the last
        // page.
        record.setSize(15);
        presenter.getRecordData(record);

        // The three header captions switch between monthly and daily string resources using the
        // same type check as the date.
        tvRenewalMoney.setText("0".equals(type) ? R.string.home_monthly_money : R.string.home_daily_money);
        tvConsumeMoney.setText("0".equals(type) ? R.string.home_monthly_cut_money : R.string.home_daily_cut_money);
        tvConsumeTimes.setText("0".equals(type) ? R.string.home_monthly_cut_num : R.string.home_daily_cut_num);
    }

    private void initListener() {
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps, as judged by ClickOnUtil.isDoubleClickQuickly, are ignored
                // so one burst of taps does not send duplicate reloads.
                if (ClickOnUtil.isDoubleClickQuickly()) {
                    return;
                }
                presenter.getShopInfo(type);
                loadData(true);
            }
        });
    }

}
