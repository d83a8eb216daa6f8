/*
 * Gift exchange screen for one member account. It loads a paged, searchable gift list through the
 * presenter and lets the user pick gifts and quantities in the adapter. A bottom bar shows the
 * selected count, the total cost and whether the balance covers it. The account id and starting
 * balance arrive as intent extras set by startActivity, and the page finishes at once when the id
 * is missing. The balance field is shared state: the adjust dialog changes it only after the
 * presenter reports success, and the confirm button and bottom bar both compare the adapter's
 * total against it. Submitting goes through a detail dialog that builds the exchange request, and
 * a successful exchange closes the page.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.ExchangeGiftRequest;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.adapter.PointsExchangeAdapter;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.GiftBean;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.dialog.PointsAdjustDialog;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.dialog.PointsExchangeDetailDialog;
import com.synolix.microcard_shop.util.DeviceUtil;
import com.dorralor.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换页
 * 包括顶部标题栏、当前积分、调整按钮、礼品列表、底部操作栏。
 */
public class PointsExchangeActivity extends WicardBaseActivity<PointsExchangePresenter> implements PointsExchangeContract.View {


    @BindView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView mTvTitleCenter;
    @BindView(R.id.tv_operation)
    TextView mTvOperation;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.et_search)
    EditText mEtSearch;

    @BindView(R.id.tv_selected_count)
    TextView mTvSelectedCount;
    @BindView(R.id.tv_total_points)
    TextView mTvTotalPoints;
    @BindView(R.id.tv_current_points)
    TextView mTvCurrentPoints;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;

    private PointsExchangeAdapter mAdapter;
    /**
     * -1 marks "no account"; initData finishes the activity when the extra is absent and the value
     * stays -1.
     */
    private long acctId = -1;
    /**
     * Next page to request. Refresh and search reset it to 1, and it is incremented only after a
     * non-empty page arrives, so load-more asks for the page after the last one that returned
     * data.
     */
    private int pageNum = 1;
    private int currentPoints = 0; // 当前可用积分
    /**
     * Signed change sent with the latest adjust request. It is held until adjustPointsSuccess adds
     * it to currentPoints and resets it to 0; a failed adjustment leaves the balance unchanged.
     */
    private int mPendingChange = 0;
    /**
     * Search term sent with every list request, including refresh and load-more, so paging stays
     * within the current search; it changes only when the search action fires.
     */
    private String mKeyword = "";

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // The keyboard is hidden through the focused view's window token; with no focused view
        // nothing happens.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * 当布局参数修改时，局部重排底部栏
     * 逻辑：计算是否溢出，如果溢出则切换为上下布局，否则左右布局
     */
    private void reflowBottomBar() {
        // 1. 强制测量获取最新宽度
        mLlInfo.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Both children are measured unconstrained to get their natural widths, independent of the
        // weights and orientation a previous pass applied.
        int infoW = mLlInfo.getMeasuredWidth();
        mTvConfirm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int btnW = mTvConfirm.getMeasuredWidth();

        // 2. 计算父容器制约宽度
        int padding = mLlBottom.getPaddingStart() + mLlBottom.getPaddingEnd();
        // Before the bar has been laid out its width is 0, so the screen width is used as the
        // limit instead.
        int parentW = mLlBottom.getWidth() > 0 ? mLlBottom.getWidth()
                : getResources().getDisplayMetrics().widthPixels;

        // 3. 溢出判断
        boolean needVertical = (infoW + btnW > parentW - padding);

        // 获取当前参数
        LinearLayout.LayoutParams infoLp = (LinearLayout.LayoutParams) mLlInfo.getLayoutParams();
        LinearLayout.LayoutParams btnLp = (LinearLayout.LayoutParams) mTvConfirm.getLayoutParams();

        // 间距逻辑
        int marginPx = DeviceUtil.dp2px(mContext, 12);

        // Example: info 700px plus button 400px is 1100px, over a 1080px bar with 64px padding
        // (1016px available), so the bar stacks vertically; with a 300px button (1000px) it stays
        // horizontal.
        if (needVertical) {
            // 切换为：上下布局 (Vertical)
            if (mLlBottom.getOrientation() != LinearLayout.VERTICAL) {
                // Orientation and each layout param are written only when they differ, so the
                // frequent calls from updateBottomBar request no new layout when nothing changed.
                mLlBottom.setOrientation(LinearLayout.VERTICAL);
            }

            // 修改 Info 布局：充满宽度
            if (infoLp.width != LinearLayout.LayoutParams.MATCH_PARENT || infoLp.weight != 0f) {
                infoLp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                infoLp.weight = 0f; // 取消权重，避免冲突
                mLlInfo.setLayoutParams(infoLp);
            }

            // 修改 Btn 布局：靠右垂直居中，增加上边距
            if (btnLp.gravity != (Gravity.END | Gravity.CENTER_VERTICAL) || btnLp.topMargin != marginPx) {
                // The button sits right-aligned under the full-width info row, spaced 12dp below
                // it.
                btnLp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                btnLp.topMargin = marginPx;
                mTvConfirm.setLayoutParams(btnLp);
            }

        } else {
            // 切换为：左右布局 (Horizontal)
            if (mLlBottom.getOrientation() != LinearLayout.HORIZONTAL) {
                mLlBottom.setOrientation(LinearLayout.HORIZONTAL);
            }

            // 修改 Info 布局：恢复权重 1
            if (infoLp.width != 0 || infoLp.weight != 1f) {
                // Width 0 with weight 1 lets the info block take whatever width the button leaves
                // in the row.
                infoLp.width = 0;
                infoLp.weight = 1f;
                mLlInfo.setLayoutParams(infoLp);
            }

            // 修改 Btn 布局：清除 gravity 和上边距
            if (btnLp.gravity != Gravity.NO_GRAVITY || btnLp.topMargin != 0) {
                // Horizontal mode clears the vertical-mode gravity and top margin so the button
                // sits flush beside the info block.
                btnLp.gravity = Gravity.NO_GRAVITY;
                btnLp.topMargin = 0;
                mTvConfirm.setLayoutParams(btnLp);
            }
        }
    }

    /**
     * 显示兑换详情弹窗
     */
    private void showExchangeDetailDialog() {
        // 1. 直接从 Adapter 获取当前的选中结果
        List<GiftBean> selectedGifts = mAdapter.getSelectedList();

        // 2. 打开弹窗，并在点击确认时直接发起请求
        PointsExchangeDetailDialog dialog = new PointsExchangeDetailDialog(this, selectedGifts, currentPoints,
                // 第一个回调：数据变化回调
                /*
                 * 用户在弹窗里改了数量或者删除了商品时，回调传回修改后的列表，
                 * 同步更新主页面列表的选中状态和数量。
                 */
                (updatedGifts) -> {
                    // 实时更新主界面的选中状态和数量
                    mAdapter.setSelectedFromList(updatedGifts);
                    // Changes made in the dialog are written into the adapter first, so the bottom
                    // bar recount reads the updated quantities.
                    updateBottomBar();
                },
                // 第二个回调：确认提交回调
                (finalSelectedGifts, remark) -> {
                    // 准备请求参数
                    ExchangeGiftRequest request = new ExchangeGiftRequest();
                    // The request carries the shop from shared preferences and the account this
                    // page was opened for.
                    request.setStoreId(sp.getShopId());
                    request.setAcctId(acctId);
                    request.setRemark(remark);

                    List<ExchangeGiftRequest.ExchangeGiftItem> items = new ArrayList<>();
                    for (GiftBean gift : finalSelectedGifts) {
                        ExchangeGiftRequest.ExchangeGiftItem item = new ExchangeGiftRequest.ExchangeGiftItem();
                        item.setGiftName(gift.getName());
                        item.setNum(gift.getQuantity());
                        item.setConvertIntegral(gift.getPoints());
                        // Line total is unit points times quantity, e.g. 50 points × 3 = 150.
                        item.setAllConvertIntegral(gift.getPoints() * gift.getQuantity());
                        items.add(item);
                    }
                    request.setExchangeGifts(items);

                    // The result arrives in exchangeGiftSuccess, which closes the page, or in
                    // exchangeGiftFail, which only shows the message and keeps the selection.
                    mPresenter.exchangeGift(request);
                });
        dialog.show();
    }

    /**
     * The extra keys must match those read in initData; vipId is read back as acctId.
     */
    public static void startActivity(Context context, long vipId, int points) {
        Intent intent = new Intent(context, PointsExchangeActivity.class);
        intent.putExtra("VIP_DETAIL_ACCT_ID", vipId);
        intent.putExtra("currentPoints", points);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_points_exchange;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PointsExchangePresenter(this, mContext);
    }

    @Override
    protected void initData() {
        // 获取参数
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        if (acctId == -1) {
            finish();
            return;
        }
        // currentPoints is assigned here and after a successful points adjustment. Every balance
        // check on this page compares against it.
        currentPoints = getIntent().getIntExtra("currentPoints", 259);
        mTvCurrentPoints.setText(String.valueOf(currentPoints));

        // 初始数据
        showProgress("");
        // Only the first load shows the progress indicator; refresh and load-more rely on the
        // refresh layout's own indicator.
        pageNum = 1;
        getData();
    }

    @Override
    protected void initView() {
        mTvTitleCenter.setText("兑换礼品");
        mEtSearch.clearFocus();
        mTvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointsAdjustDialog dialog = new PointsAdjustDialog.Builder(mContext)
                        .setOnSaveListener((type, points, reason) -> {
                            // Type 0 adds the entered points and any other type subtracts them,
                            // e.g. type 1 with 30 sends -30.
                            int change = type == 0 ? points : -points;
                            mPendingChange = change;
                            // The local balance is not touched here; it changes only in
                            // adjustPointsSuccess.
                            mPresenter.adjustPoints(acctId, sp.getShopId(), change, reason);
                        })
                        .build();
                dialog.show();
            }
        });
        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so getGiftListSuccess replaces the list rather than
                // appending.
                pageNum = 1;
                getData();
            }
        });

        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps pageNum, which already points at the next page.
                getData();
            }
        });

        // Adapter & RecyclerView
        mAdapter = new PointsExchangeAdapter(mContext);
        // Every selection change in the adapter recomputes the bottom bar.
        mAdapter.setOnSelectionChangeListener(this::updateBottomBar);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRvList.setAdapter(mAdapter);

        // 搜索监听
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the keyboard's search action and a hardware Enter key-down; returning
            // true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                hideKeyboard();
                // The keyword is trimmed, and an empty one clears the search because the presenter
                // then sends no search name.
                mKeyword = mEtSearch.getText() == null ? "" : mEtSearch.getText().toString().trim();
                pageNum = 1;
                showProgress("");
                getData();
                return true;
            }
            return false;
        });

        // 确认按钮
        mTvConfirm.setOnClickListener(v -> {
            // The balance is checked again here even though updateBottomBar disables the button
            // when points are short; an empty selection is caught here because the bar leaves the
            // button enabled with nothing selected.
            if (!mTvConfirm.isEnabled()) return;
            List<GiftBean> selected = mAdapter.getSelectedList();
            if (selected.isEmpty()) {
                ToastUtils.show("请先选择要兑换的礼品", mContext);
                return;
            }
            int totalPoints = mAdapter.getTotalPoints();
            // Example: a total of 300 against a balance of 250 shows a toast saying 50 points are
            // missing.
            if (totalPoints > currentPoints) {
                int diff = totalPoints - currentPoints;
                ToastUtils.show("积分不足，还差" + diff + "积分", mContext);
                return;
            }
            showExchangeDetailDialog();
        });

        // 返回
        mTvTitleLeft.setOnClickListener(v -> {
            hideKeyboard();
            finish();
        });

        // 初始底部状态
        updateBottomBar();
    }

    private void updateBottomBar() {
        // The adapter is null only before initView creates it; the counts then show 0.
        int count = mAdapter == null ? 0 : mAdapter.getSelectedCount();
        int total = mAdapter == null ? 0 : mAdapter.getTotalPoints();

        mTvSelectedCount.setText(String.valueOf(count));
        mTvTotalPoints.setText(String.valueOf(total));

        // The button is disabled only when a non-empty selection exceeds the balance; e.g. a total
        // of 300 with 250 available shows "积分不足(差50)". An empty selection keeps it enabled.
        if (count > 0 && total > currentPoints) {
            mTvConfirm.setEnabled(false);
            mTvConfirm.setBackgroundResource(R.drawable.bg_exchange_confirm_disabled);
            mTvConfirm.setText("积分不足(差" + (total - currentPoints) + ")");
            mTvConfirm.setTextColor(mContext.getResources().getColor(R.color.color_8C8C8C));
        } else {
            mTvConfirm.setEnabled(true);
            mTvConfirm.setBackgroundResource(R.drawable.bg_exchange_confirm);
            mTvConfirm.setText("提交");
            mTvConfirm.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // Reflow runs after the label change because the label's length changes the button's
        // measured width.
        reflowBottomBar();
    }

    @Override
    public void onClick(View v) {
        
    }

    @Override
    public void getGiftListSuccess(List<GiftBean> list) {
        // Both loading states are ended, whichever gesture started the request.
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
        if (list == null) list = new ArrayList<>();

        // Page 1 replaces the adapter's data; later pages append.
        if (pageNum == 1) {
            mAdapter.setData(list);
        } else {
            mAdapter.addData(list);
        }

        // An empty page marks the end of data and leaves pageNum unchanged, so a further load-more
        // asks for the same page again.
        if (list.isEmpty()) {
            mSrlytContent.finishLoadMoreWithNoMoreData();
        } else {
            pageNum++;
        }

        // 刷新一次按钮状态
        updateBottomBar();
        hideProgress();
    }

    @Override
    public void getGiftListFail(String msg) {
        hideProgress();
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
        if(!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void adjustPointsSuccess(String msg) {
        showToast(msg);
        // Applies the change held since the adjust request, e.g. a balance of 250 with -30 becomes
        // 220, then re-checks the bottom bar against the new balance.
        currentPoints += mPendingChange;
        mPendingChange = 0;
        mTvCurrentPoints.setText(String.valueOf(currentPoints));
        updateBottomBar();
    }

    @Override
    public void adjustPointsFail(String msg) {
        showToast(msg);
    }

    @Override
    public void exchangeGiftSuccess(String msg) {
        showToast(msg);
        // Closes the page after a successful exchange; no result is returned to the caller.
        finish();
    }

    @Override
    public void exchangeGiftFail(String msg) {
        showToast(msg);
    }

    private void getData() {
        // Uses the current keyword and pageNum, so callers set those first.
        mPresenter.getGiftList(sp.getShopId(), mKeyword, pageNum);
    }
}
