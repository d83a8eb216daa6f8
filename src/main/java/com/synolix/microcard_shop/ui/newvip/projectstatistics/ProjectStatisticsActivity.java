/*
 * Shows paged project statistics for one day, one month or a custom date range. It lets the user
 * step between periods, switch between two project types and re-sort the rows already loaded.
 * Every change of period, type or page goes through startGetProjectList, which copies the shared
 * query fields into a request for the presenter. The presenter answers through
 * getProjectStatisticListSuccess or getProjectStatisticListFail. updateDateType sets the date
 * fields (dateType, beginDate, endDate, appMonth) together with the header text, so the request
 * matches what the header shows. Loaded rows collect in dataList, which the adapter displays.
 */
package com.synolix.microcard_shop.ui.newvip.projectstatistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.common.utils.TimeUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.newvip.adapter.CustomListPopupAdapter;
import com.synolix.microcard_shop.ui.newvip.adapter.ProjectStatisticsItemAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsBean;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsRequestDto;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.util.Tool;
import com.synolix.microcard_shop.widget.pop.BusinessAnalysisDatePopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class ProjectStatisticsActivity extends WicardBaseActivity<ProjectStatisticsPresenter> implements ProjectStatisticsContract.View {

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_pre_day)
    TextView mTvPreDay;

    @BindView(R.id.tv_pre_month)
    TextView mTvPreMonth;

    @BindView(R.id.tv_after_day)
    TextView mTvAfterDay;

    @BindView(R.id.tv_after_month)
    TextView mTvAfterMonth;

    @BindView(R.id.tv_project_type_1)
    TextView mTvProjectType1;

    @BindView(R.id.tv_project_type_2)
    TextView mTvProjectType2;

    @BindView(R.id.tv_project_type_3)
    TextView mTvProjectType3;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;

    private ProjectStatisticsItemAdapter projectStatisticsItemAdapter;
    private String[] mSelectList;
    private ListPopupWindow selectPopup;

    /**
     * Pages count from 1. The page goes back to 1 on refresh and on any period or type change,
     * moves forward on load-more, and steps back on a failed load-more.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * totalPages comes from the last successful response, with 1 when the response has none, and
     * it decides whether load-more sends another request.
     */
    private int totalPages, totalRecord;
    /**
     * appType "1" matches the first project tab. sortId and sortType are sent exactly as set here,
     * and this class never changes them.
     */
    private String sortId = "1", sortType = "0", appType = "1";

    /**
     * dateType "D" means a day or range query built from beginDate and endDate. "YM" means a month
     * query that uses appMonth and leaves begin and end empty. formattedDate is the date text
     * passed back to the date popup.
     */
    private String appMonth, dateType = "D", beginDate, endDate, formattedDate;

    /**
     * Holds every row loaded so far, across all pages. initRv hands this list to the adapter, and
     * the sort popup hands it over again after each re-sort.
     */
    private List<ProjectStatisticsBean.ListBean> dataList = new ArrayList<>();

    /**
     * Takes the period from the launching intent's extras. startActivity(Context) adds no extras,
     * so both values are null there, and the default branch loads today as a daily report. This
     * call also sends the first request.
     */
    private void initDate() {
        Intent intent = getIntent();
        updateDateType(intent.getStringExtra("DateType"), intent.getStringExtra("Date"));
    }

    /**
     * Formats today as yyyy-MM-dd and uses it as both ends of a one-day range. The visibility of
     * the step buttons is left as the layout set it.
     */
    private void initDefaultData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        formattedDate = sdf.format(new Date());
        beginDate = formattedDate;
        endDate = formattedDate;
        mTvDate.setText(String.format("%s｜日报", formattedDate));
    }

    private void initListener() {
        mTvDate.setOnClickListener(this);
        mTvPreDay.setOnClickListener(this);
        mTvAfterDay.setOnClickListener(this);
        mTvProjectType1.setOnClickListener(this);
        mTvProjectType2.setOnClickListener(this);
        mTvProjectType3.setOnClickListener(this);
        mTvPreMonth.setOnClickListener(this);
        mTvAfterMonth.setOnClickListener(this);

        // Pull-to-refresh goes back to page 1, so the success handler clears the old rows before
        // adding the new ones.
        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                startGetProjectList();
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPages 3, load-more requests pages 2 and 3. After page 3,
                // a further pull only marks that there is no more data and sends no request.
                if (currentPage < totalPages) {
                    currentPage++;
                    startGetProjectList();
                } else {
                    mSrlytContent.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRv() {
        projectStatisticsItemAdapter = new ProjectStatisticsItemAdapter(mContext);
        projectStatisticsItemAdapter.setData(dataList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(projectStatisticsItemAdapter);
    }

    private void showSelectPopup() {
        // The popup is built on first use and reused after that. Its adapter starts with the
        // current label marked as selected.
        if (selectPopup == null) {
            mSelectList = mContext.getResources().getStringArray(R.array.sort_type);
            selectPopup = new ListPopupWindow(mContext);
            selectPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            selectPopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
            selectPopup.setAnchorView(mTvProjectType3);
            CustomListPopupAdapter adapter = new CustomListPopupAdapter(mContext, mSelectList);
            selectPopup.setAdapter(adapter);
            adapter.setSelected(mTvProjectType3.getText().toString());
            selectPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A click only changes the label and the mark. The sort runs in the dismiss
                    // listener, so closing the popup without a pick also re-sorts by the current
                    // label.
                    mTvProjectType3.setText(mSelectList[position]);
                    adapter.setSelected(position);
                    mTvProjectType3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0);
                    selectPopup.dismiss();
                }
            });

        }
        // Sets the anchor again if it has been cleared since the popup was built.
        if (selectPopup.getAnchorView() == null) {
            selectPopup.setAnchorView(mTvProjectType3);
        }
        // The up arrow shows while the list is open, and an item click sets it back to the down
        // arrow.
        mTvProjectType3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0);
        selectPopup.show();
        // A new listener is set after every show, replacing the old one. A label containing the
        // amount word sorts by getSumBusiness; any other label sorts by getTotalAmount; both sort
        // in descending order. The sorted result is a new list assigned to dataList, which is why
        // the adapter must be given it again.
        selectPopup.setOnDismissListener(() -> {
            if (mTvProjectType3.getText().toString().contains("金额")) {
                dataList = dataList.stream().sorted(Comparator.comparing(ProjectStatisticsBean.ListBean::getSumBusiness).reversed()).collect(Collectors.toList());
            } else {
                dataList = dataList.stream().sorted(Comparator.comparing(ProjectStatisticsBean.ListBean::getTotalAmount).reversed()).collect(Collectors.toList());
            }
            // Posting the update to the view queues it on the main thread, behind the dismissal.
            mTvDate.post(() -> {
                projectStatisticsItemAdapter.setData(dataList);
            });

        });
    }

    /**
     * Launches with no extras, so initDate falls back to today's daily report.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ProjectStatisticsActivity.class));
    }

    /**
     * Copies every query field from the current state. Callers must set currentPage and the date
     * fields before calling this.
     */
    private void startGetProjectList() {
        ProjectStatisticsRequestDto reqDto = new ProjectStatisticsRequestDto();
        reqDto.appType = appType;
        reqDto.appMonth = appMonth;
        reqDto.dateType = dateType;
        reqDto.begin = beginDate;
        reqDto.end = endDate;
        reqDto.sortId = sortId;
        reqDto.sortType = sortType;
        reqDto.currentPage = currentPage;
        reqDto.pageSize = pageSize;
        mPresenter.getProjectStatisticList(reqDto);
    }

    /**
     * Sets the header text, which step buttons show, and the request date fields for the chosen
     * mode, then always reloads from page 1. A null or unknown type goes to the default branch and
     * resets to today.
     */
    private void updateDateType(String dateType, String date) {
        formattedDate = date;
        switch (dateType == null ? "" : dateType) {
            case "customize":
                // custom range text is "begin至end"
                String[] split = date.split("至");
                // split[0] and split[1] become begin and end, so the text must contain the
                // separator. A custom range is sent with day type "D" and no month, and all step
                // buttons are hidden.
                this.dateType = "D";
                beginDate = split[0];
                endDate = split[1];
                this.appMonth = "";
                mTvDate.setText(String.format("%s", date));
                mTvPreDay.setVisibility(View.INVISIBLE);
                mTvAfterDay.setVisibility(View.INVISIBLE);
                mTvPreMonth.setVisibility(View.GONE);
                mTvAfterMonth.setVisibility(View.GONE);
                break;
            // Month mode clears begin and end, sends only appMonth and shows the month step
            // buttons.
            case "YM":
                mTvDate.setText(String.format("%s｜月报", date));
                mTvPreDay.setVisibility(View.GONE);
                mTvAfterDay.setVisibility(View.GONE);
                mTvPreMonth.setVisibility(View.VISIBLE);
                mTvAfterMonth.setVisibility(View.VISIBLE);
                this.dateType = "YM";
                beginDate = "";
                endDate = "";
                appMonth = date;
                break;
            // Day mode sends a one-day range and shows the day step buttons.
            case "D":
                mTvDate.setText(String.format("%s｜日报", date));
                mTvPreDay.setVisibility(View.VISIBLE);
                mTvAfterDay.setVisibility(View.VISIBLE);
                mTvPreMonth.setVisibility(View.GONE);
                mTvAfterMonth.setVisibility(View.GONE);
                this.dateType = "D";
                beginDate = date;
                endDate = date;
                appMonth = "";
                break;
            default:
                initDefaultData();
                break;
        }
        currentPage = 1;
        startGetProjectList();
    }

    private void updateTabSelected(int viewId) {
        // Any view other than tab 1 maps to type "2". The paging resets and the list reloads.
        appType = viewId == R.id.tv_project_type_1 ? "1" : "2";
        currentPage = 1;
        startGetProjectList();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateTabUI(int viewId) {
        // Only tabs 1 and 2 are restyled here, because tab 3 is the sort selector.
        mTvProjectType1.setBackground(mContext.getDrawable(viewId == R.id.tv_project_type_1 ? R.drawable.bg_project_selected : R.drawable.bg_project_unselected));
        mTvProjectType1.setTextColor(mContext.getColor(viewId == R.id.tv_project_type_1 ? R.color.white : R.color.color_595959));
        mTvProjectType2.setBackground(mContext.getDrawable(viewId == R.id.tv_project_type_2 ? R.drawable.bg_project_selected : R.drawable.bg_project_unselected));
        mTvProjectType2.setTextColor(mContext.getColor(viewId == R.id.tv_project_type_2 ? R.color.white : R.color.color_595959));
    }

    /**
     * Moves forward one day from beginDate. A null next day is ignored, and a day after today is
     * refused with a toast instead of a reload.
     */
    public void afterDay() {
        if (beginDate != null) {
            String nextDay = TransformationUtil.getNextDay(beginDate);
            if (nextDay != null) {
                if (TransformationUtil.isDateStringGreaterThanToday(nextDay)) {
                    showToast("不能选择未来的日期");
                } else {
                    updateDateType("D", nextDay);
                }
            }
        }
    }

    /**
     * Moves forward one month from appMonth. A null result is ignored, and a month after the
     * current one is refused with a toast.
     */
    public void afterMonth() {
        if (appMonth != null) {
            String nextMonth = TimeUtil.INSTANCE.getNextMonth(appMonth);
            if (nextMonth != null) {
                if (TransformationUtil.isMonthGreaterThanCurrent(nextMonth)) {
                    showToast("不能选择未来的日期");
                } else {
                    updateDateType("YM", nextMonth);

                }
            }
        }
    }


    @Override
    public void getProjectStatisticListFail(String msg) {
        // Undoes the page step made by load-more, so the next pull asks for the same page again;
        // page 1 stays at 1. Both indicators are stopped because either a refresh or a load-more
        // may be running.
        showToast(msg);
        if (currentPage > 1) {
            currentPage--;
        }
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
    }

    @Override
    public void getProjectStatisticListSuccess(ProjectStatisticsBean projectStatisticsBean) {
        // Calls the base status method with zeros before handling the result, and again with the
        // no-data icon and text when the list is empty.
        setNewStatus(0, 0, "", false);
        totalRecord = projectStatisticsBean.getTotalRecord() == null ? 0 : projectStatisticsBean.getTotalRecord();
        // When totalPages is missing it counts as 1, so load-more stops after the first page.
        totalPages = projectStatisticsBean.getTotalPages() == null ? 1 : projectStatisticsBean.getTotalPages();
        List<ProjectStatisticsBean.ListBean> list = projectStatisticsBean.getList();
        // A null or empty page clears every row, whichever page was asked for, shows the no-data
        // status and returns before the page checks.
        if (list == null || list.isEmpty() || list.size() == 0) {
            dataList.clear();
            projectStatisticsItemAdapter.notifyDataSetChanged();
            setNewStatus(1, R.mipmap.ic_no_data, "暂无数据", false);
            mSrlytContent.finishRefresh();
            mSrlytContent.finishLoadMore();
            return;
        }
        // Page 1 replaces the rows; later pages are appended.
        if (currentPage == 1) {
            dataList.clear();
        }
        if (!list.isEmpty()) {
            // Each page is sorted by getSumBusiness in descending order before it is appended, so
            // the order holds within a page but not across pages.
            List<ProjectStatisticsBean.ListBean> collect = list.stream().sorted(Comparator.comparing(ProjectStatisticsBean.ListBean::getSumBusiness).reversed()).collect(Collectors.toList());
            dataList.addAll(collect);
            projectStatisticsItemAdapter.notifyDataSetChanged();
        }
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
        // For example, when page 2 of 2 arrives, the no-more-data flag is set.
        if (currentPage >= totalPages) {
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProjectStatisticsPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_project_statics;
    }

    /**
     * Registers the click and refresh listeners and attaches the adapter to dataList.
     */
    @Override
    protected void initView() {
        initListener();
        initRv();
    }

    @Override
    protected void initData() {
        initDate();
    }


    @Override
    public void onClick(View v) {
        // Handles the eight views registered in initListener. Tabs 1 and 2 restyle first and then
        // reload.
        switch (v.getId()) {
            case R.id.tv_date:
                showDatePopup(v);
                break;

            case R.id.tv_pre_day:
                preDay();
                break;

            case R.id.tv_pre_month:
                preMonth();
                break;

            case R.id.tv_after_day:
                afterDay();
                break;
            case R.id.tv_after_month:
                afterMonth();
                break;

            case R.id.tv_project_type_1:
                updateTabUI(R.id.tv_project_type_1);
                updateTabSelected(R.id.tv_project_type_1);
                break;
            case R.id.tv_project_type_2:
                updateTabUI(R.id.tv_project_type_2);
                updateTabSelected(R.id.tv_project_type_2);
                break;
            case R.id.tv_project_type_3:
                showSelectPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Moves back one day from beginDate. Unlike afterDay, there is no range check, and a null
     * result is ignored.
     */
    public void preDay() {
        if (beginDate != null) {
            String previousDay = TransformationUtil.getPreviousDay(beginDate);
            if (previousDay != null) {
                updateDateType("D", previousDay);
            }
        }
    }

    /**
     * Moves back one month from appMonth. A null result is ignored.
     */
    public void preMonth() {
        if (appMonth != null) {
            String previousMonth = TimeUtil.INSTANCE.getPreviousMonth(appMonth);
            if (previousMonth != null) {
                updateDateType("YM", previousMonth);
            }
        }
    }

    /**
     * Opens the date picker with the current mode and date. Its callback receives the new mode and
     * date text, applies them through updateDateType, closes the popup and returns null as its
     * result. The height is capped at 70% of the window, so a 2000 px window gives at most 1400
     * px.
     */
    public void showDatePopup(View v) {
        BusinessAnalysisDatePopupView businessAnalysisDatePopupView = new BusinessAnalysisDatePopupView(mContext, dateType, formattedDate, (date, date1, basePopupView) -> {
            updateDateType(date, date1);
            basePopupView.dismiss();
            return null;
        });
        new XPopup.Builder(mContext)
                .atView(v)
                .maxHeight((int) (Tool.getWindowHeight(this) * 0.7))
                .isRequestFocus(false)
                .asCustom(businessAnalysisDatePopupView)
                .show();
    }
}
