/*
 * Shows a shop's bill history: summary totals for a chosen period plus a paged list of records.
 * The month, day and custom-range pickers set the query fields, then getDate builds a BillRequest
 * that realGetDate sends to the presenter. The presenter answers through onGetBillListSuccess or
 * onGetBillListFail. The stored card type picks the layout. Card type "0" shows five tabbed
 * HistoryBillFragment lists and hands each page to the shown tab. Every other card type pages into
 * one RecyclerView here, and card type "2" uses the project adapter and project request.
 */
package com.synolix.microcard_shop.ui.bill;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.base.BaseViewPageAdapter;
import com.dorralor.common.utils.DateUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.RefreshHistoryBillEvent;
import com.synolix.microcard_shop.ui.member.MemberDetailActivity;
import com.synolix.microcard_shop.ui.project.main.home.PHomeAdapter;
import com.synolix.microcard_shop.ui.project.vipdetail.VipDetailActivity;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.DateAreaDialog;
import com.synolix.microcard_shop.widget.DateDialog;
import com.synolix.microcard_shop.widget.TimePickerDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * The fields pageNum, type, date, startTime, endTime and currentPosition form the current query,
 * and every path that reloads data reads them back.
 */
public class HistoryBillActivity extends WicardBaseActivity<HistoryBillPresenter> implements HistoryBillContract.View {

    /**
     * Request type values: day is "1", month is "0", and "2" is the custom range, which is sent
     * with an empty date plus startTime and endTime.
     */
    private static final String TYPE_DAY = "1";
    private static final String TYPE_MONTH = "0";
    private static final String TYPE_UNDEFINE = "2";
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_consume_money)
    TextView tvConsumeMoney;
    @BindView(R.id.tv_consume_times)
    TextView tvConsumeTimes;
    @BindView(R.id.tv_all_renew_value)
    TextView tvAllRenewValue;
    @BindView(R.id.tv_all_consume_value)
    TextView tvAllConsumeValue;
    @BindView(R.id.tv_keepshoper_recharge_value)
    TextView tvKeepshoperRechargeValue;
    @BindView(R.id.tv_keepshoper_give_value)
    TextView tvKeepshoperGiveValue;
    @BindView(R.id.tv_wechat_recharge_value)
    TextView tvWechatRechargeValue;
    @BindView(R.id.tv_wecaht_give_value)
    TextView tvWecahtGiveValue;
    @BindView(R.id.tv_keepshoper_consume_value)
    TextView tvKeepshoperConsumeValue;
    @BindView(R.id.tv_wechat_consume_value)
    TextView tvWechatConsumeValue;
    @BindView(R.id.tv_keepshoper_consume_time)
    TextView tvKeepshoperConsumeTime;
    @BindView(R.id.tv_wechat_consume_time)
    TextView tvWechatConsumeTime;
    @BindView(R.id.include_old)
    View oldInclude;
    @BindView(R.id.include_new)
    View newInclude;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.tv_choose_month)
    TextView tvChooseMonth;
    @BindView(R.id.tv_choose_day)
    TextView tvChooseDay;
    @BindView(R.id.tv_choose_define)
    TextView tvChooseDefine;
    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;
    @BindView(R.id.btn_error_status)
    TextView btnErrorStatus;
    @BindView(R.id.llyt_error_status)
    LinearLayout llytErrorStatus;
    @BindView(R.id.rv_home_list)
    RecyclerView rvHomeList;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout srlytContent;
    /**
     * Next page to request. A new filter resets it to 1; in single-list mode each non-empty page
     * raises it by one.
     */
    private int pageNum = 1;
    /**
     * Month or day string from the last month or day pick. getDate never writes it, so a custom
     * range leaves it unchanged.
     */
    private String date;
    /**
     * Last request type sent, reused by refresh, load-more, tab changes and bus events.
     */
    private String type;
    /**
     * Set only when a custom range is confirmed, and sent with every request in card types "0" and
     * "2", whatever the type.
     */
    private String startTime;
    private String endTime;
    /**
     * Created on first use and shared by the begin and end pickers.
     */
    private TimePickerDialog timePickerDialog;
    private boolean projrctHistory;//是否为项目卡模式的流水历史
    /**
     * Backing rows for whichever adapter is attached; both click handlers index into this list by
     * position.
     */
    private List<PhomeRespone> mData;
    private BaseAdapter mAdapter;
    private HistoryBillAdapter mBillAdapter;
    private PHomeAdapter mProjectAdapter;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private List<Fragment> fragmentList;
    private List<String> mTabData;
    private BaseViewPageAdapter baseViewPageAdapter;
    /**
     * Index of the shown tab. Outside card type "0" no tab listener runs, so it stays 0.
     */
    private int currentPosition;
    /**
     * Maps tab index to the record type sent. For example, tab 0 ("全部") sends 6 and tab 3 sends 2.
     */
    private static Map<Integer, Integer> recordType = new HashMap<>();

    static {
        recordType.put(0, 6);
        recordType.put(1, 0);
        recordType.put(2, 5);
        recordType.put(3, 2);
        recordType.put(4, 1);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_history_bill;
    }

    /**
     * Stores type and pageNum so later reloads repeat this query.
     */
    private void getDate(int pageNum, String type, String date) {
        this.type = type;
        this.pageNum = pageNum;
        BillRequest request = new BillRequest();
        request.setPage(pageNum);
        request.setSize(Const.PAGE_SIZE);
        request.setType(type);
        request.setDate(date);
        // Card types "0" and "2" add the range and the tab's record type. For card type "2",
        // currentPosition is 0, so it sends 6, the same as the else branch.
        if (sp.getCardType().equals("0") || sp.getCardType().equals("2")) {
            request.setStartTime(startTime);
            request.setEndTime(endTime);
            request.setRecordType(String.valueOf(recordType.get(currentPosition)));
        } else {
            request.setRecordType("6");
        }
        realGetDate(request);
    }

    /**
     * Pins the shared time picker to the bottom edge at full width.
     */
    private void initDialog() {
        timePickerDialog = new TimePickerDialog(mContext, R.style.recharge_dialog);
        Window window = timePickerDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 显示在底部
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Called only for card type "0"; otherwise fragmentList stays null, and every other use of it
     * is guarded by the same card-type check.
     */
    private void initMoneyStore() {
        fragmentList = new ArrayList<>();
        mTabData = new ArrayList<>();
        fragmentList.add(HistoryBillFragment.newInstance(0));
        fragmentList.add(HistoryBillFragment.newInstance(1));
        fragmentList.add(HistoryBillFragment.newInstance(2));
        fragmentList.add(HistoryBillFragment.newInstance(3));
        fragmentList.add(HistoryBillFragment.newInstance(4));
        mTabData.add("全部");
        mTabData.add("店主续费");
        mTabData.add("微信续费");
        mTabData.add("店主代扣");
        mTabData.add("微信扫码");
        // Titles and fragments are paired by index, so both lists must keep the same order.
        baseViewPageAdapter = new BaseViewPageAdapter(getSupportFragmentManager(), mTabData, fragmentList);
        mViewpager.setAdapter(baseViewPageAdapter);
        // With five pages, a limit of 5 keeps every fragment alive, so
        // fragmentList.get(currentPosition) can always receive data.
        mViewpager.setOffscreenPageLimit(5);
        mTabLayout.setupWithViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page and tab stay in step through setupWithViewPager, so a swipe also fires
                // onTabSelected below.
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
                // A new tab reloads from page 1 with the current type and date, now using that
                // tab's record type.
                getDate(1, type, date);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * projrctHistory is set in initView; it chooses between the project and regular bill calls.
     */
    private void realGetDate(BillRequest request) {
        if (projrctHistory) {
            mPresenter.getRecordProjectBill(request);
        } else {
            mPresenter.getRecordBill(request);
        }
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        // The first query covers the current month, shown in Chinese year-month form.
        date = DateUtil.formatYM(calendar.getTime().getTime());
        tvCurrentDate.setText(DateUtil.formatChineseYM(calendar.getTime().getTime()));
        getDate(1, TYPE_MONTH, date);
        srlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the remembered type and date.
                pageNum = 1;
                getDate(pageNum, type, date);
            }
        });
        srlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum was already advanced past the last loaded page by onGetBillListSuccess.
                getDate(pageNum, type, date);
            }
        });
        // Paired with the unregister in onDestroy; it lets refreshHistory receive
        // RefreshHistoryBillEvent.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initView() {
        tvChooseMonth.setOnClickListener(this);
        tvChooseDay.setOnClickListener(this);
        tvChooseDefine.setOnClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        rvHomeList.addItemDecoration(dividerItemDecoration);
        mData = new ArrayList<>();
        rvHomeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBillAdapter = new HistoryBillAdapter(mContext);
        mBillAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Rows with status 0 only show a toast; any other status opens the member page.
                if (mData.get(position).getStatus() == 0) {//状态为0是 已注销的流水明细 不可点击
                    ToastUtils.show("该流水已删除", mContext);
                } else {
                    // The account id is cast to int and passed under "custId".
                    toActivity(new Intent(mContext, MemberDetailActivity.class).putExtra("custId", (int) mData.get(position).getAcctId()));//跳转到会员详情
                }
            }
        });
        mProjectAdapter = new PHomeAdapter(mContext);
        mProjectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                if (mData.get(position).getStatus() == 0) {//状态为0是 已注销的流水明细 不可点击
                    ToastUtils.show("该流水已删除", mContext);
                } else {
                    // The project adapter passes the account id as returned, under
                    // "VIP_DETAIL_ACCT_ID".
                    toActivity(new Intent(mContext, VipDetailActivity.class).putExtra("VIP_DETAIL_ACCT_ID", mData.get(position).getAcctId()));//跳转到会员详情
                }
            }
        });
        // Project mode holds only when the card type is a non-empty "2", compared ignoring case.
        projrctHistory = !TextUtils.isEmpty(sp.getCardType()) && sp.getCardType().equalsIgnoreCase("2");
        mAdapter = projrctHistory ? mProjectAdapter : mBillAdapter;//若是项目卡模式 加载对应的adapter
        rvHomeList.setAdapter(mAdapter);
        // Card type "0": tabs plus the new summary block, custom range shown, per-visit consume
        // counts hidden. Card type "1": a single list with the old block and no custom range. Any
        // other type: a single list with the new block.
        if (sp.getCardType().equals("0")) {
            srlytContent.setVisibility(View.GONE);
            mViewpager.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            oldInclude.setVisibility(View.GONE);
            newInclude.setVisibility(View.VISIBLE);
            tvChooseDefine.setVisibility(View.VISIBLE);
            tvKeepshoperConsumeTime.setVisibility(View.GONE);
            tvWechatConsumeTime.setVisibility(View.GONE);
        } else if (sp.getCardType().equals("1")) {
            srlytContent.setVisibility(View.VISIBLE);
            mViewpager.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
            oldInclude.setVisibility(View.VISIBLE);
            newInclude.setVisibility(View.GONE);
            tvChooseDefine.setVisibility(View.GONE);
        } else {
            srlytContent.setVisibility(View.VISIBLE);
            mViewpager.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
            oldInclude.setVisibility(View.GONE);
            newInclude.setVisibility(View.VISIBLE);
        }
        if (sp.getCardType().equals("0")) {
            initMoneyStore();
        }
    }


    @Override
    protected void createPresenter() {
        mPresenter = new HistoryBillPresenter(this, mContext);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_month:
                // A confirmed month resets to page 1 and queries with TYPE_MONTH.
                DateDialog dialog = new DateDialog(this, "按月选择", true);
                dialog.setOnClickListener(new DateDialog.OnClickListener() {
                    @Override
                    public void onConfirmClickListener(Calendar calendar) {
                        date = DateUtil.formatYM(calendar.getTime().getTime());
                        tvCurrentDate.setText(DateUtil.formatChineseYM(calendar.getTime().getTime()));
                        pageNum = 1;
                        getDate(pageNum, TYPE_MONTH, date);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_choose_day:
                // A confirmed day is formatted with format3 and queried with TYPE_DAY from page 1.
                DateDialog dateDialog = new DateDialog(this, "按日选择");
                dateDialog.setOnClickListener(new DateDialog.OnClickListener() {
                    @Override
                    public void onConfirmClickListener(Calendar calendar) {
                        date = DateUtil.format3(calendar.getTime().getTime());
                        tvCurrentDate.setText(DateUtil.formatChinese(calendar.getTime().getTime()));
                        pageNum = 1;
                        getDate(pageNum, TYPE_DAY, date);
                    }
                });
                dateDialog.show();
                break;
            case R.id.tv_choose_define:
                // The range dialog sits at the top, pushed down a fifth of the screen height; for
                // example, on a 1920-pixel display y becomes 384.
                DateAreaDialog dateAreaDialog = new DateAreaDialog(mContext);
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = dateAreaDialog.getWindow().getAttributes();
                params.gravity = Gravity.TOP;
                params.y = display.getHeight() / 5;
                dateAreaDialog.getWindow().setAttributes(params);
                dateAreaDialog.setOnChooseListener(new DateAreaDialog.OnChooseListener() {
                    @Override
                    public void onBeginClick() {
                        if (timePickerDialog == null) {
                            initDialog();
                        }
                        // Each tap replaces the picker's listener, so the single picker writes to
                        // whichever end was tapped last.
                        timePickerDialog.setOnSelectListener(new TimePickerDialog.OnSelectListener() {
                            @Override
                            public void onSelect(Date date) {
                                // Here date is the picked Date parameter, which hides the
                                // activity's date field.
                                dateAreaDialog.setBeginTime(date.getTime());
                            }
                        });
                        timePickerDialog.show();
                    }

                    @Override
                    public void onEndClick() {
                        if (timePickerDialog == null) {
                            initDialog();
                        }
                        timePickerDialog.setOnSelectListener(new TimePickerDialog.OnSelectListener() {
                            @Override
                            public void onSelect(Date date) {
                                dateAreaDialog.setEndTime(date.getTime());
                            }
                        });
                        timePickerDialog.show();
                    }

                    @Override
                    public void onConfirm() {
                        long beginTime = dateAreaDialog.getBeginTime();
                        long endTime = dateAreaDialog.getEndTime();
                        // A zero time means that end has not been picked yet.
                        if (beginTime == 0 || endTime == 0) {
                            showToast("请选择时间");
                        } else if (dateAreaDialog.getEndTime() - dateAreaDialog.getBeginTime() < 0) {
                            showToast("请选择正确的截止日期");
                        } else if ((dateAreaDialog.getEndTime() - dateAreaDialog.getBeginTime()) / 60 / 60 / 24 / 1000 > 31) {
                            showToast("时间区间不超过31天");
                        } else {
                            startTime = DateUtil.format3(dateAreaDialog.getBeginTime());
                            // The local long endTime hides the field, so the field is named
                            // through the outer instance.
                            HistoryBillActivity.this.endTime = DateUtil.format3(dateAreaDialog.getEndTime());
                            tvCurrentDate.setText(DateUtil.formatChinese(dateAreaDialog.getBeginTime()) + " - " + DateUtil.formatChinese(dateAreaDialog.getEndTime()));
                            // A range query sends an empty date and page 1.
                            getDate(1, TYPE_UNDEFINE, "");
                            // The dialog closes only after a valid range; on any error it stays
                            // open for another pick.
                            dateAreaDialog.dismiss();
                        }
                    }
                });
                dateAreaDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onGetBillListSuccess(BillResponse response) {

        // A time-based shop hides the money line and a money-based shop hides the count line;
        // other shop types show both.
        if (Const.SHOP_TYPE_TIME.equals(sp.getShopType())) {
            tvConsumeMoney.setVisibility(View.GONE);
        } else if (Const.SHOP_TYPE_MONEY.equals(sp.getShopType())) {
            tvConsumeTimes.setVisibility(View.GONE);
        }

        // A null response writes zeros, so figures from the last period are not left on screen.
        if (response != null) {
            tvTotalMoney.setText("收到总续费金额（元）：" + response.getCntAmount());
            tvConsumeMoney.setText("会员消费金额（元）：" + response.getCntUsedAmount());
            tvConsumeTimes.setText("会员消费次数（次）：" + response.getCntUsedTimes());
            tvAllRenewValue.setText("总续费金额：¥" + response.getCntAmount());
            tvAllConsumeValue.setText("总消费金额：¥" + response.getCntUsedAmount());
            tvKeepshoperRechargeValue.setText("实充：" + response.getStoreActualAmount());
            tvKeepshoperGiveValue.setText("赠送：" + response.getStoreGiveAmount());
            tvWechatRechargeValue.setText("实充：" + response.getWechatActualAmount());
            tvWecahtGiveValue.setText("赠送：" + response.getWechatGiveAmount());
            // Card type "0" shows consume amounts. Other types show used amounts and used counts,
            // whose text views card type "0" hides.
            if ("0".equals(sp.getCardType())) {
                tvKeepshoperConsumeValue.setText("代扣：" + response.getStoreConsumeAmount());
                tvWechatConsumeValue.setText("消费：" + response.getWechatConsumeAmount());
            } else {
                tvKeepshoperConsumeValue.setText("代扣：" + response.getStoreUsedAmount());
                tvKeepshoperConsumeTime.setText("代扣：" + response.getStoreUsedTime() + "次");
                tvWechatConsumeValue.setText("消费：" + response.getWechatUsedAmount());
                tvWechatConsumeTime.setText("消费：" + response.getWechatUsedTime() + "次");
            }
        } else {
            tvTotalMoney.setText("收到总续费金额（元）：0.00");
            tvConsumeMoney.setText("会员消费金额（元）：0.00");
            tvConsumeTimes.setText("会员消费次数（次）：0.00");
            tvAllRenewValue.setText("总续费金额：0.00");
            tvAllConsumeValue.setText("总消费金额：0.00");
            tvKeepshoperRechargeValue.setText("实充：0.00");
            tvKeepshoperGiveValue.setText("赠送：0.00");
            tvWechatRechargeValue.setText("实充：0.00");
            tvWecahtGiveValue.setText("赠送：0.00");
            if ("0".equals(sp.getCardType())) {
                tvKeepshoperConsumeValue.setText("代扣：0.00");
                tvWechatConsumeValue.setText("消费：0.00");
            } else {
                tvKeepshoperConsumeValue.setText("代扣：0.00");
                tvKeepshoperConsumeTime.setText("代扣：0次");
                tvWechatConsumeValue.setText("消费：0.00");
                tvWechatConsumeTime.setText("消费：0次");
            }
        }


        // In tab mode the shown fragment gets the page number this request carried and the rows,
        // or an empty list when the response is null.
        if (sp.getCardType().equals("0")) {
            ((HistoryBillFragment) fragmentList.get(currentPosition)).setData(pageNum, response != null ? response.getRecordItemDtoList() : new ArrayList<>());
        } else {
            // Status is reset to 0 on every answer and set to 1 only when page 1 comes back empty.
            setStatus(0);
            if (response == null || response.getRecordItemDtoList() == null || response.getRecordItemDtoList().size() <= 0) {
                // An empty later page keeps the loaded rows and only stops further loading.
                if (pageNum == 1) {
                    mData.clear();
                    mAdapter.setData(mData);
                    setStatus(1);
                }
                srlytContent.finishRefresh();
                srlytContent.finishLoadMoreWithNoMoreData();
            } else {
                // Page 1 replaces the rows; a later page is appended.
                if (pageNum == 1) {
                    mData.clear();
                    srlytContent.finishRefresh();
                } else {
                    srlytContent.finishLoadMore();
                }
                mData.addAll(response.getRecordItemDtoList());
                mAdapter.setData(mData);
                // A short page ends paging. For example, with a page size of 10, a page of 7 rows
                // disables load-more.
                if (response.getRecordItemDtoList().size() < Const.PAGE_SIZE) {
                    srlytContent.finishLoadMoreWithNoMoreData();
                }
                // Advanced only after rows arrive, so the next load-more asks for the page that
                // follows.
                pageNum++;
            }
        }

    }

    @Override
    public void onGetBillListFail(String msg) {
        // The observer has already shown msg. The pull or load-more that asked is ended: in card
        // type "0" that is the shown tab's own list.
        SmartRefreshLayout layout = sp.getCardType().equals("0")
                ? ((HistoryBillFragment) fragmentList.get(currentPosition)).srlytContent : srlytContent;
        // The fragment's layout field is checked for null before use; both finish calls are made
        // because the failed request may have been a refresh or a load-more.
        if (layout != null) {
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }

    @Subscribe
    public void refreshHistory(RefreshHistoryBillEvent event) {
        // The event's page is saved to pageNum first, so the success handler hands that same page
        // back to the tab that asked.
        getDate(pageNum = event.getPageNum(), type, date);
    }
}
