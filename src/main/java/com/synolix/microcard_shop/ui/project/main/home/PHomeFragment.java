/*
 * Home tab of the project-card screen. It shows this month's totals from getSellerInfoV2, a paged
 * list of this month's card records, a drop-down menu and, for chains, a store switcher. Whenever
 * the tab becomes visible (onResume while not hidden, or onHiddenChanged to shown) and after a
 * store switch, it asks the presenter for seller info and page 1 of records, and the results
 * arrive through the PHomeContract.View methods. getShopInfoSuccess copies the seller fields into
 * sp, where the menu, the void flow and onResume read them later. For chains it also starts
 * loginStore, so storeList is ready for the switcher.
 */
package com.synolix.microcard_shop.ui.project.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.request.SwitchLoginRequest;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.ui.bill.HistoryBillActivity;
import com.synolix.microcard_shop.ui.changeuser.ChangeUserActivity;
import com.synolix.microcard_shop.ui.deletedmember.DeletedMemberActivity;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;
import com.synolix.microcard_shop.ui.login.LoginResponse;
import com.synolix.microcard_shop.ui.login.storechoose.StoreChooseActivity;
import com.synolix.microcard_shop.ui.project.vipdetail.VipDetailActivity;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.StringUtil;
import com.synolix.microcard_shop.util.TokenUtil;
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
import java.util.List;

/**
 * 旧版项目卡界面（MainProjectActivity）的首页：本月开卡 / 消费汇总（seller/infoV2）、最近的卡项流水
 * （record/itemBill，左滑作废），右上角菜单（设置、历史账单、切换账号、联系客服、已删除会员），
 * 连锁店可点店名切换门店。
 */
public class PHomeFragment extends WicardBaseFragment<PHomePresenter> implements PHomeContract.View {

    /**
     * Page length for record requests; a page shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Request code that ties the store chooser's result to onActivityResult.
     */
    private static final int REQUEST_CHOOSE_STORE = 101;

    @BindView(R.id.tv_setting)
    TextView mTvMore;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_total_number)
    TextView mTvTotalNumber;
    @BindView(R.id.rv_home_list)
    SwipeRecyclerView mRvHomeList;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.tv_renewal_money)
    TextView tvRenewalMoney;
    @BindView(R.id.tv_consume_money)
    TextView tvConsumeMoney;
    @BindView(R.id.tv_consume_times)
    TextView tvConsumeTimes;
    @BindView(R.id.tv_all_record)
    TextView tvAllRecord;
    @BindView(R.id.iv_has_chain)
    ImageView mIvHasChain;
    @BindView(R.id.llyt_root)
    LinearLayout mLlytRoot;

    private PHomeAdapter mAdapter;
    /**
     * One list owned here and handed to the adapter. It is cleared on page 1, appended on later
     * pages, and indexed by the swipe-menu positions.
     */
    private final List<PhomeRespone> mData = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * The last seller info accepted by getShopInfoSuccess. It is null until then, which the
     * settings entry allows for.
     */
    private SellerInfoResponse sellerInfo;
    /**
     * Stores from loginStore. It stays null until that call succeeds, and until then the store
     * switcher does not open.
     */
    private List<StoreResponse> storeList;
    /**
     * True only when the last accepted seller info reported more than one store.
     */
    private boolean isHasChain = false;
    /**
     * Page of the last record request. loadData raises it before sending, and getItemInfoFail
     * lowers it back.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_p_home;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PHomePresenter(this, mContext);
    }

    @Override
    protected void initView(View view) {
        tvRenewalMoney.setText(R.string.home_monthly_money);
        tvConsumeMoney.setText(R.string.home_monthly_cut_money);
        tvConsumeTimes.setText(R.string.home_monthly_cut_num);
        tvAllRecord.setText("全部记录");
        mIvHasChain.setVisibility(View.GONE);
        // The popup is built once here. Its handlers read sellerInfo and sp at click time, so they
        // see later updates.
        initPopupWindow();

        mAdapter = new PHomeAdapter(mContext);
        mAdapter.setData(mData);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Opens the member detail for the account id of the tapped record.
                toActivity(new Intent(mContext, VipDetailActivity.class)
                        .putExtra("VIP_DETAIL_ACCT_ID", mData.get(position).getAcctId()));
            }
        });
        initSwipeMenu();
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        mRvHomeList.addItemDecoration(divider);
        mRvHomeList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHomeList.setAdapter(mAdapter);

        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the header totals and page 1 of records.
                mPresenter.getSellerInfoV2("0");
                loadData(true);
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks only for the next page; the header is not reloaded.
                loadData(false);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The shop name from sp shows at once, until fresh seller info replaces it.
        mTvShopName.setText(sp.getShopName());
        // A hidden fragment skips the reload here. onHiddenChanged does it when the tab is shown,
        // so the visible tab is refreshed on both paths.
        if (!isHidden()) {
            mPresenter.getSellerInfoV2("0");
            loadData(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getSellerInfoV2("0");
            loadData(true);
        }
    }

    /**
     * This month's card records, 15 a page.
     */
    private void loadData(boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, load-more requests page 3, while a refresh
        // goes back to 1.
        pageNum = isRefresh ? 1 : pageNum + 1;
        BillRequest request = new BillRequest();
        request.setPage(pageNum);
        request.setSize(PAGE_SIZE);
        request.setType("0");
        // The date is the current month as formatted by DateUtil.formatYM, so a refresh after the
        // month changes asks for the new month.
        request.setDate(DateUtil.formatYM(System.currentTimeMillis()));
        mPresenter.getRecordBill(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting:
                // The screen is dimmed to alpha 0.5 while the menu is open; the popup's dismiss
                // listener restores 1.0.
                popupWindow.showAsDropDown(mTvMore);
                CommonUtils.setBackgroundAlpha(mContext, 0.5f);
                break;
            case R.id.tv_shop_name:
            case R.id.iv_has_chain:
                // The shop name and chain icon open the chooser only when the shop is a chain and
                // the store list has arrived; otherwise the tap does nothing.
                if (isHasChain && storeList != null) {
                    StoreChooseActivity.startActivityForResult(mContext, storeList, "", REQUEST_CHOOSE_STORE);
                }
                break;
            case R.id.tv_all_record:
                toActivity(HistoryBillActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // StoreChooseActivity answers 1000 with the chosen store.
        if (requestCode == REQUEST_CHOOSE_STORE && resultCode == 1000 && data != null) {
            // The chosen store comes back as a Serializable extra under "chooseData".
            StoreResponse store = (StoreResponse) data.getSerializableExtra("chooseData");
            if (store != null) {
                // Logs in again into the chosen store with loginType 1, keeping the current user
                // type. switchLoginSuc then saves the new token.
                SwitchLoginRequest request = new SwitchLoginRequest();
                request.loginType = 1;
                request.storeId = store.getStoreId();
                request.userType = sp.getUserType();
                mPresenter.switchLogin(request);
            }
        }
    }

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_home_more, null);
        popupWindow = new PopupWindow(contentView, (int) CommonUtils.dpToPx(mContext, 160),
                (int) CommonUtils.dpToPx(mContext, 270));
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // or Back close the popup, which runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1.0f);
            }
        });
        contentView.findViewById(R.id.ll_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the seller's image and QR url, or null for both before seller info has
                // loaded.
                NewSettingActivity.startActivity(mContext, sellerInfo == null ? null : sellerInfo.getImg(),
                        sellerInfo == null ? null : sellerInfo.getQrUrl());
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_history_bill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(HistoryBillActivity.class);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_change_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(ChangeUserActivity.class);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_delete_member).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(DeletedMemberActivity.class);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_contact_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first, so the menu goes away whether or not a phone number
                // exists.
                popupWindow.dismiss();
                // With no service number in sp, only a toast is shown.
                if (TextUtils.isEmpty(sp.getCall())) {
                    ToastUtils.show(getString(R.string.error_service_phone), mContext);
                    return;
                }
                final CommonDialog dialog = new CommonDialog(mContext);
                dialog.setContent("拨打客服电话" + sp.getCall() + sp.getCallTips())
                        .setConfirmString("确定").setCancelString("取消")
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // ACTION_DIAL opens the dialer with the first service number
                                // filled in; it does not place the call.
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sp.getCallFirstPhone())));
                            }
                        })
                        .setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * A valid record (status 1) can be voided from its swipe menu, with the login password.
     */
    private void initSwipeMenu() {
        mRvHomeList.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // A record with status 0 gets no menu items, so it cannot be swiped open and
                // voided again. recordDeleteSuccess sets this status.
                if (mData.get(position).getStatus() == 0) {
                    return;
                }
                SwipeMenuItem item = new SwipeMenuItem(mContext);
                item.setText("作废");
                item.setTextSize(18);
                item.setTextColor(Color.WHITE);
                item.setWidth((int) CommonUtils.dpToPx(mContext, 70));
                item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                rightMenu.addMenuItem(item);
            }
        });
        mRvHomeList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // The menu closes before any popup or dialog appears.
                menuBridge.closeMenu();
                // A delete flag of "0" from the seller info shows a hint popup instead of the
                // password dialog.
                if ("0".equals(sp.getDeleteFlag())) {
                    final DeleteHintPopup popup = new DeleteHintPopup(mContext);
                    popup.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Calls backgroundAlpha with 1f when the hint popup closes.
                            popup.backgroundAlpha(mContext, 1f);
                        }
                    });
                    return;
                }
                // The record is captured now, so the confirm callback acts on the row that was
                // swiped.
                final PhomeRespone record = mData.get(position);
                DeleteConfirmDialog dialog = new DeleteConfirmDialog(mContext, record.getIsSms());
                dialog.setContent("请输入登录密码，确认删除操作。")
                        .setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270), (int) CommonUtils.dpToPx(mContext, 140))
                        .setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String pwd, int smsFlag) {
                                // Sends the record id, the password, the dialog's SMS choice and
                                // the account id to the presenter; the result comes back in
                                // recordDeleteSuccess.
                                mPresenter.recordDelete(record.getAcctRecordId(), pwd, smsFlag, record.getAcctId());
                            }
                        }).show();
            }
        });
    }

    @Override
    public void getItemInfoSuccess(List<PhomeRespone> responseList) {
        // Both the refresh and the load-more indicators are stopped, whichever one started the
        // request.
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
        // Page 1 replaces the list, and later pages append to it.
        if (pageNum == 1) {
            mData.clear();
        }
        if (responseList != null) {
            mData.addAll(responseList);
        }
        mAdapter.setData(mData);
        // Example: a page of 9 records, fewer than 15, marks the end so load-more stops. A null
        // list is treated the same way.
        if (responseList == null || responseList.size() < PAGE_SIZE) {
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getItemInfoFail(String errorCode) {
        // Undoes the increment from loadData, so the next load-more asks for the same page again;
        // page 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
    }

    @Override
    public void getShopInfoSuccess(SellerInfoResponse response) {
        // A response without a seller id is dropped whole: nothing is saved and the header keeps
        // its old values.
        if (response == null || response.getSellerId() == null) {
            return;
        }
        sellerInfo = response;
        // Later code reads these sp values: the contact-service entry, the delete flag in the void
        // flow, the SMS limit check and the shop name in onResume.
        sp.setCall(response.getServicePhone());
        sp.setShopId(response.getSellerId());
        sp.setShopName(response.getName());
        sp.setShopType(response.getCusType());
        sp.setPayFlag(response.getPayFlag());
        sp.setDeleteFlag(response.getDeleteFlag());
        sp.setSmsFlag(response.getSmsFlag());
        sp.setSmsLimit(response.getSmsLimit());
        sp.setExpireTs(response.getExpireTs());
        sp.setCallTips(response.getServiceTip());
        sp.setQRCodeImg(response.getQrUrl());
        mTvShopName.setText(response.getName());
        // A staff account without permission "1" sees no amounts.
        if ("0".equals(response.getPermission())) {
            mTvTotalMoney.setText("***");
            mTvMoney.setText("***");
            mTvTotalNumber.setText("***");
        } else {
            // An empty amount field shows "0" instead of going through formatting.
            mTvTotalMoney.setText(TextUtils.isEmpty(response.getCntAmount()) ? "0" : StringUtil.getFormatMoney(response.getCntAmount()));
            mTvMoney.setText(TextUtils.isEmpty(response.getCntUsedAmount()) ? "0" : StringUtil.getFormatMoney(response.getCntUsedAmount()));
            mTvTotalNumber.setText(TextUtils.isEmpty(response.getCntUsedTimes()) ? "0" : response.getCntUsedTimes());
        }
        // Example: a storeCount of 2 marks a chain, while 1 or null does not.
        isHasChain = response.getStoreCount() != null && response.getStoreCount() > 1;
        mIvHasChain.setVisibility(isHasChain ? View.VISIBLE : View.GONE);
        if (isHasChain) {
            // Only chains load the store list, using the phone saved in sp.
            mPresenter.loginStore(sp.getPhone());
        }
    }

    @Override
    public void getShopInfoFail(String message) {
        showToast(message);
    }

    @Override
    public void loginStoreSuc(List<StoreResponse> storeResponses) {
        // Kept for the store chooser and replaced by each call.
        storeList = storeResponses;
    }

    @Override
    public void switchLoginSuc(LoginResponse response) {
        if (response == null) {
            return;
        }
        ToastUtils.show("切换成功", mContext);
        // The token and store fields are saved before the header and page 1 reload.
        TokenUtil.saveToken(mContext, response.getToken());
        sp.setStoreName(response.getStoreName());
        sp.setShopId(response.getStoreId());
        sp.setCardType(response.getCardType());
        sp.setUserType(response.getUserType());
        mTvShopName.setText(response.getStoreName());
        mPresenter.getSellerInfoV2("0");
        loadData(true);
    }

    @Override
    public void getNoticeInfoSuc(int response) {

    }

    @Override
    public void recordDeleteSuccess(long recordId, int isSms, long acctId) {
        showToast("记录作废成功");
        // Each row with the voided record id becomes status 0, which removes its swipe menu, and
        // each row of the same account takes the new SMS flag.
        for (PhomeRespone record : mData) {
            if (record.getAcctRecordId() == recordId) {
                record.setStatus(0);
            }
            if (record.getAcctId() == acctId) {
                record.setIsSms(isSms);
            }
        }
        // When the voided record had SMS set and checkSmsValid accepts the limit minus one, a
        // toast quotes the limit saved in sp.
        if (isSms == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
        }
        mAdapter.setData(mData);
        // The header totals are fetched again. The list is not refetched; it is only redrawn from
        // the updated mData.
        mPresenter.getSellerInfoV2("0");
    }
}
