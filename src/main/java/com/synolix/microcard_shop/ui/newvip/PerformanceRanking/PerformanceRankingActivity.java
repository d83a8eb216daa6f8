/*
 * Shows a staff performance ranking and lets the user narrow it by date range, sort metric and
 * staff positions. On start the presenter loads the position list. Its success callback fills the
 * staff dialog, takes every position id and fires the first ranking request, so no ranking is
 * fetched before positions arrive. The two dropdowns and the staff dialog each change shared
 * fields (date range, sortId, positionIdList) and then call startGetPerformList, which copies
 * those fields into one request. Results come back through the contract callbacks, which replace
 * the list contents, switch between list and empty state, and close the refresh spinner.
 */
package com.synolix.microcard_shop.ui.newvip.PerformanceRanking;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.ui.newvip.adapter.CustomListPopupAdapter;
import com.synolix.microcard_shop.ui.newvip.adapter.PerformListItemAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListDataBean;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListRequestDto;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.ui.newvip.widget.SelectStaffListDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * getDateRange uses java.time (LocalDate, YearMonth, DayOfWeek), which Android provides only from
 * API 26, so the whole screen carries that requirement.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class PerformanceRankingActivity extends WicardBaseActivity<PerformanceRankingPresenter> implements PerformanceRankingContract.View {

    /**
     * Day format for beginDate and endDate when dateType is "D": year, month and day joined by
     * hyphens.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.tv_sort_type)
    TextView mTvSortType;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    private int currentPage = 1; // 当前页码
    /**
     * Large enough that one page holds the whole ranking. Load-more is disabled and currentPage is
     * only ever set to 1, so paging never advances.
     */
    private int pageSize = 999; // 页面大小
    private int totalPages; // 总页数
    private int totalRecord; // 总记录数
    /**
     * With "D" the request uses beginDate and endDate, and month is blank. With "YM" month is set
     * and both dates are blank. getDateRange keeps these four fields in step.
     */
    private String dateType = "D"; // "D"表示日期类型，"YM"表示年月类型
    private String beginDate;//开始时间
    private String endDate;//结束时间
    private String month;//月份  按月份查询时填写
    private String sortId = "1"; //1总业绩 2现金业绩 3划卡业绩
    /**
     * Sent as-is on every request; nothing in this class changes it.
     */
    private String sortType = "1";
    private List<String> dateRangeList = new ArrayList<>();
    private List<String> sortIdTypeList = new ArrayList<>();
    /**
     * The one list instance handed to the adapter. Responses clear and refill it rather than
     * replacing it, so the adapter keeps the same reference.
     */
    private List<PerformListDataBean.ListBean> dataList = new ArrayList<>();
    private String[] mSelectListOne;
    private String[] mSelectListTwo;
    /**
     * Position ids sent with each request. An empty list means nothing is selected, which blocks
     * pull-to-refresh. The field is reassigned, not mutated, whenever the selection or the
     * position data changes.
     */
    private List<String> positionIdList = new ArrayList<>();


    private PerformListItemAdapter performListItemAdapter;
    private ListPopupWindow selectPopupOne;
    private ListPopupWindow selectPopupTwo;
    private SelectStaffListDialog selectStaffListDialog;

    /**
     * Wires pull-to-refresh, both dropdown labels (routed to onClick) and the title's right
     * button, which reopens the staff dialog.
     */
    private void initListener() {
        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no positions selected there is nothing to rank, so the spinner is closed at
                // once and no request is made.
                if (positionIdList.isEmpty()) {
                    mSrlytContent.finishRefresh();
                    return;
                }
                // A refresh always restarts from the first page.
                currentPage = 1;
                startGetPerformList();
            }
        });
        // Since pageSize is 999, one page carries everything, so load-more stays off.
        mSrlytContent.setEnableLoadMore(false);
        mTvSortType.setOnClickListener(this);
        mTvDate.setOnClickListener(this);
        commonTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current ids before showing, so its checked items match
                // the ids the list is filtered by.
                selectStaffListDialog.setSelectedPositionIds(positionIdList);
                selectStaffListDialog.show();
            }
        });

    }

    /**
     * The adapter shares dataList; later responses refill that list and call setData again to
     * redraw.
     */
    private void initRv() {
        performListItemAdapter = new PerformListItemAdapter(mContext);
        performListItemAdapter.setData(dataList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(performListItemAdapter);
    }

    /**
     * Builds the staff dialog once. Confirming either clears the screen to the empty state or
     * stores the chosen ids and refetches.
     */
    private void intSeletedListDialog() {
        selectStaffListDialog = new SelectStaffListDialog(mContext);
        selectStaffListDialog.setOnConfirmClickListener(new SelectStaffListDialog.OnConfirmClickListener() {
            @Override
            public void onClick(List<PositionDto> selectedList) {
                // An empty confirm shows the no-data state locally, without a request, and empties
                // the ids. Pull-to-refresh then does nothing until positions are chosen again.
                if (selectedList == null || selectedList.isEmpty() || selectedList.size() == 0) {
                    setNewStatus(1, R.mipmap.ic_no_data, "暂无数据", false);
                    dataList.clear();
                    performListItemAdapter.setData(dataList);
                    positionIdList = new ArrayList<>();
                    return;
                }
                // The new ids replace the previous selection, and the request reuses the current
                // date and sort fields.
                positionIdList = TransformationUtil.extractIds(selectedList);
                startGetPerformList();
            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_performance_ranking;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PerformanceRankingPresenter(this, mContext);
    }

    @Override
    protected void initData() {
        // The labels and the request state are seeded to the same defaults ("今日" and "按总业绩")
        // through getDateRange, so the two stay in step.
        mTvDate.setText("今日");
        getDateRange("今日");
        mTvSortType.setText("按总业绩");
        getDateRange("按总业绩");
        // Asynchronous; the first ranking request is sent from getPositionDataListSuccess, not
        // from here.
        mPresenter.getPositionDataList();
    }

    @Override
    protected void initView() {
        // The adapter and the dialog must exist before any callback that uses them fires.
        initRv();
        intSeletedListDialog();
        initListener();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sort_type:
                showSelectPopupOne();
                break;
            case R.id.tv_date:
                showSelectPopupTwo();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the sort dropdown on first use and reuses it afterwards. The adapter's highlight is
     * seeded from the current label text.
     */
    private void showSelectPopupOne() {
        // 初始化popup
        if (selectPopupOne == null) {
            mSelectListOne = mContext.getResources().getStringArray(R.array.ranking_type);
            selectPopupOne = new ListPopupWindow(mContext);
            selectPopupOne.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            selectPopupOne.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
            selectPopupOne.setAnchorView(mTvSortType);
            final CustomListPopupAdapter adapter = new CustomListPopupAdapter(mContext, mSelectListOne);
            selectPopupOne.setAdapter(adapter);
            adapter.setSelected(mTvSortType.getText().toString());
            selectPopupOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // On a pick, the label and highlight are updated first, then getDateRange
                    // turns the label into sortId, then the refetch runs with the new value, and
                    // finally the popup closes.
                    mTvSortType.setText(mSelectListOne[position]);
                    adapter.setSelected(position);
                    mTvSortType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_white, 0);
                    // The label must match a getDateRange case exactly. An unmatched label hits
                    // the default branch, changes nothing, and the same request is sent again.
                    getDateRange(mSelectListOne[position]);
                    startGetPerformList();
                    selectPopupOne.dismiss();
                }
            });
        }
        // Reattaches the anchor if it has been cleared, because show() positions the popup
        // relative to it.
        if (selectPopupOne.getAnchorView() == null) {
            selectPopupOne.setAnchorView(mTvSortType);
        }
        mTvSortType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_white, 0);
        selectPopupOne.show();
    }

    /**
     * Same lazy pattern for the date dropdown. A date label only touches dateType, beginDate,
     * endDate and month, leaving sortId as it was.
     */
    private void showSelectPopupTwo() {
        // 初始化popup
        if (selectPopupTwo == null) {
            mSelectListTwo = mContext.getResources().getStringArray(R.array.date_type);
            selectPopupTwo = new ListPopupWindow(mContext);
            selectPopupTwo.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            selectPopupTwo.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
            selectPopupTwo.setAnchorView(mTvDate);
            final CustomListPopupAdapter adapter = new CustomListPopupAdapter(mContext, mSelectListTwo);
            selectPopupTwo.setAdapter(adapter);
            adapter.setSelected(mTvDate.getText().toString());
            selectPopupTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mTvDate.setText(mSelectListTwo[position]);
                    adapter.setSelected(position);
                    mTvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_white, 0);
                    getDateRange(mSelectListTwo[position]);
                    startGetPerformList();
                    selectPopupTwo.dismiss();
                }
            });
        }
        if (selectPopupTwo.getAnchorView() == null) {
            selectPopupTwo.setAnchorView(mTvDate);
        }
        mTvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_white, 0);
        selectPopupTwo.show();
    }

    /**
     * Clears before refilling, so each response replaces the previous ranking rather than
     * appending to it. A null or empty list shows the no-data state over an empty list.
     */
    @Override
    public void getPerformListSuccess(PerformListDataBean data) {
        dataList.clear();
        List<PerformListDataBean.ListBean> list = data.getList();
        if (list == null || list.isEmpty() || list.size() == 0) {
            setNewStatus(1, R.mipmap.ic_no_data, "暂无数据", false);
        } else {
            setNewStatus(0, 0, null, false);
            dataList.addAll(list);
        }
        performListItemAdapter.setData(dataList);
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getPerformListCardFail(String msg) {
        // On failure the previous rows stay on screen; only a toast is shown and the spinner is
        // closed.
        showToast(msg);
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getPositionDataListSuccess(List<PositionDto> positionDto) {
        // A null list leaves the dialog unfilled and positionIdList as it was, so on first load no
        // ranking is fetched.
        if (positionDto == null) return;
        //给dialog赋值
        selectStaffListDialog.setDataList(positionDto);
        //给所有的人员id赋值  用来传参
        positionIdList = TransformationUtil.extractIds(positionDto);
        // Starts with every returned position selected.
        startGetPerformList();
    }

    @Override
    public void getPositionDataListFail(String msg) {
        showToast(msg);
    }


    /**
     * Maps a dropdown label to request fields. Date labels set dateType, beginDate, endDate and
     * month; sort labels set only sortId; any other label changes nothing. For "本周",
     * today.with(MONDAY) moves back to, or stays on, the Monday of the ISO week. On a Sunday, for
     * example, begin is the Monday six days earlier and end is that Sunday.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void getDateRange(String type) {
        LocalDate today = LocalDate.now();
        switch (type) {
            case "今日":
                dateType = "D";
                beginDate = today.format(DATE_FORMATTER);
                endDate = today.format(DATE_FORMATTER);
                month = "";//月份  按月份查询时填写
                break;
            case "本周":
                LocalDate startOfWeek = today.with(DayOfWeek.MONDAY);
                LocalDate endOfWeek = startOfWeek.plusDays(6);
                dateType = "D";
                beginDate = startOfWeek.format(DATE_FORMATTER);
                endDate = endOfWeek.format(DATE_FORMATTER);
                month = "";//月份  按月份查询时填写
                break;
            case "本月":
                // Month queries clear both dates and send only the yyyy-MM month.
                dateType = "YM";
                beginDate = "";
                endDate = "";
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
                YearMonth yearMonth = YearMonth.from(today);
                month = yearMonth.format(formatter);//月份  按月份查询时填写
                break;
            case "上月":
                dateType = "YM";
                DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy-MM");
                YearMonth yearMonth1 = YearMonth.from(today);
                // YearMonth subtraction rolls the year: when today is in January this gives
                // December of the previous year.
                yearMonth1 = yearMonth1.minusMonths(1);
                beginDate = "";
                endDate = "";
                month = yearMonth1.format(formatter1);//月份  按月份查询时填写
                break;
            case "按总业绩":
                sortId = "1";
                break;
            case "按现金业绩":
                sortId = "2";
                break;
            case "按划卡业绩":
                sortId = "3";
                break;
            default:

                break;
        }
    }


    /**
     * Launches this screen; no extras are passed.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PerformanceRankingActivity.class));
    }


    /**
     * Copies the current filter fields into a fresh request. positionIdList is passed by
     * reference, so reassigning the field later does not change a request that is already built.
     */
    public void startGetPerformList() {
        PerformListRequestDto performListRequestDto = new PerformListRequestDto();
        performListRequestDto.currentPage = currentPage;
        performListRequestDto.pageSize = pageSize;
        performListRequestDto.dateType = dateType;
        performListRequestDto.begin = beginDate;
        performListRequestDto.end = endDate;
        performListRequestDto.appMonth = month;
        performListRequestDto.sortId = sortId;
        performListRequestDto.sortType = sortType;
        performListRequestDto.positionIdList = positionIdList;
        mPresenter.getPerformList(performListRequestDto);
    }
}
