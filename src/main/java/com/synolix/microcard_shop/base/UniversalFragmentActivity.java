/*
 * Hosts one fragment whose class name and title arrive as intent extras. For one particular title
 * it also adds a filter button that counts matching members. Tapping the button disables it and
 * asks the presenter for the shop's project list. getProjectSuccess stores that list, opens a
 * filter popup built from it and re-enables the button. The popup returns the chosen conditions,
 * which onFilterConditionsUpdated turns into an SMSVipFilter, keeps in filterSMSRequest and sends
 * to the presenter for counting. getFilterCountSuccess then hands the count and that same stored
 * filter to the hosted fragment when it is an SMSFragment.
 */
package com.synolix.microcard_shop.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.SMSFilterRequest;
import com.synolix.microcard_shop.bean.request.SMSVipFilter;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.beans.FilterItemData;
import com.synolix.microcard_shop.ui.newvip.member.NewMemberContract;
import com.synolix.microcard_shop.ui.newvip.member.NewMemberPresenter;
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;
import com.synolix.microcard_shop.ui.promotion.smsinform.SMSFragment;
import com.synolix.microcard_shop.widget.pop.VipMemberFilterPopupView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniversalFragmentActivity extends WicardBaseActivity<NewMemberPresenter> implements NewMemberContract.View {
    /**
     * Intent extra holding the fully qualified class name of the Fragment to show. initView
     * creates it by reflection, so the class needs an accessible no-argument constructor.
     */
    public static final String KEY_FRAGMENT_CLASS = "fragment_class";
    public static final String KEY_FRAGMENT_TITLE = "fragment_title";
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.btn_right_custom_tv)
    TextView btnRightCustomTv;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * The filter most recently built by onFilterConditionsUpdated. It is assigned before
     * getFilterCount is requested, so getFilterCountSuccess can pass it along with the count it
     * answers.
     */
    private SMSVipFilter filterSMSRequest;
    /**
     * Projects from the latest getProjectSuccess. Helpers turns them into the popup's filter
     * options.
     */
    private List<AddProjectRequest> cardList = new ArrayList<>();
    /**
     * Selections from the previous popup. They are passed into the next popup so it can show them
     * again, and each popup result replaces the whole map.
     */
    private Map<String, FilterItemData> currentFilterConditions = new HashMap<>();
    private List<VipInfoResponse> originalVipList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_universal_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NewMemberPresenter(this, mContext);
    }

    @Override
    protected void initData() {


    }


    /**
     * Builds an SMSVipFilter from the popup's key-to-item map. A field is set only when its key is
     * present and its item has a non-empty code. Any other field keeps whatever a fresh
     * SMSVipFilter holds. The result is stored and sent for counting.
     */
    private void onFilterConditionsUpdated(Map<String, FilterItemData> filterItemDataMap) {
        SMSVipFilter smsVipFilter = new SMSVipFilter();

        // 处理未消费天数
        if (filterItemDataMap.containsKey("lastNoConsume")) {
            FilterItemData item = filterItemDataMap.get("lastNoConsume");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();
                // The code is parsed as a whole number of days, so "30" sets 30.
                smsVipFilter.setNotConsumeDays(Integer.parseInt(item.getCode()));
            }
        }

        // 处理最近消费天数
        if (filterItemDataMap.containsKey("lastConsume")) {
            FilterItemData item = filterItemDataMap.get("lastConsume");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();
                smsVipFilter.setRecentConsumeDays(Integer.parseInt(item.getCode()));
            }
        }

        // 处理积分
        if (filterItemDataMap.containsKey("points")) {
            FilterItemData item = filterItemDataMap.get("points");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();

                // 根据displayText的内容来设置不同的起始和结束值
                String valueStr = displayText;
                // A dash means a range: "100-500" gives begin 100 and end 500. For "100-", split
                // drops the trailing empty part, so parts has length 1 and the end stays null,
                // leaving the range open at the top.
                if (valueStr.contains("-")) {
                    String[] parts = valueStr.split("-");
                    smsVipFilter.setIntegralBegin(Integer.parseInt(parts[0]));
                    if (parts.length > 1) {
                        smsVipFilter.setIntegralEnd(Integer.parseInt(parts[1]));
                    } else {
                        smsVipFilter.setIntegralEnd(null);
                    }
                } else {
                    // 单一数值的情况
                    smsVipFilter.setIntegralBegin(0);
                    smsVipFilter.setIntegralEnd(Integer.parseInt(valueStr));
                }
            }
        }

        // 处理生日
        if (filterItemDataMap.containsKey("birthday")) {
            FilterItemData item = filterItemDataMap.get("birthday");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();
                // The birthday code carries the begin and end values separated by the letter "a".
                // parts[0] becomes the begin and parts[1] the end.
                String[] parts = item.getCode().split("a");
                smsVipFilter.setBirthdayBegin(parts[0]);
                smsVipFilter.setBirthdayEnd(parts[1]);
            }
        }

        // 处理卡余额
        if (filterItemDataMap.containsKey("card_balance")) {
            FilterItemData item = filterItemDataMap.get("card_balance");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();

                // 根据displayText的内容来设置不同的起始和结束值
                String valueStr = displayText;
                // Same dash rule as points, but with no single-value branch. "200" gives begin 200
                // and a null end, and "200-800" gives 200 to 800.
                String[] parts = valueStr.split("-");

                smsVipFilter.setLeftAmountBegin(Long.valueOf(parts[0]));

                if (parts.length > 1) {
                    smsVipFilter.setLeftAmountEnd(Long.valueOf(parts[1]));
                } else {
                    smsVipFilter.setLeftAmountEnd(null);
                }
            }
        }

        // 处理各种卡类型
        StringBuffer itemIdStrBuffer = new StringBuffer();
        if (filterItemDataMap.containsKey("stored_value_card")) {
            FilterItemData item = filterItemDataMap.get("stored_value_card");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();
                itemIdStrBuffer.append(item.getCode());
                itemIdStrBuffer.append(",");
            }
        }

        if (filterItemDataMap.containsKey("counting_card")) {
            FilterItemData item = filterItemDataMap.get("counting_card");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();
                itemIdStrBuffer.append(item.getCode());
                itemIdStrBuffer.append(",");
            }
        }

        if (filterItemDataMap.containsKey("time_limited_card")) {
            FilterItemData item = filterItemDataMap.get("time_limited_card");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();
                itemIdStrBuffer.append(item.getCode());
                itemIdStrBuffer.append(",");
            }
        }

        if (filterItemDataMap.containsKey("time_package_card")) {
            FilterItemData item = filterItemDataMap.get("time_package_card");
            if (item != null && !item.getCode().isEmpty()) {
                String displayText = item.getCode();
                itemIdStrBuffer.append(item.getCode());
            }
        }

        // Strips the comma left when the time-package code is absent. For example, stored "12" and
        // counting "34" only give "12,34,", which becomes "12,34" and then the list [12, 34].
        String itemIdStr = itemIdStrBuffer.toString().trim();
        if (itemIdStr.endsWith(",")) {
            itemIdStr = itemIdStr.substring(0, itemIdStr.length() - 1);
        }
        // An empty result leaves the item list unset.
        if (!itemIdStr.isEmpty()) {
            smsVipFilter.setItemIdList(Arrays.asList(itemIdStr.split(",")));
        }

        // Assigned before the request goes out so the count callback can pair its result with this
        // exact filter.
        this.filterSMSRequest = smsVipFilter;
        mPresenter.getFilterCount(smsVipFilter);
    }

    private void showFilterPopup() {
        // The popup gets the options built from cardList and the previous selections. Its callback
        // saves the new selections, rebuilds the filter and must return a value, null here.
        new XPopup.Builder(mContext)
                .asCustom(new VipMemberFilterPopupView(mContext,
                        Helpers.INSTANCE.buildSMSFilterMap(cardList),
                        currentFilterConditions,
                        (filterItemDataMap, vipMemberFilterPopupView) -> {
                            //处理筛选结果
                            currentFilterConditions = filterItemDataMap;
                            onFilterConditionsUpdated(currentFilterConditions);
                            return null;
                        }))
                .show();
    }

    @Override
    protected void initView() {
        setViewPaddingTop(llMain);

        String fragmentClassName = getIntent().getStringExtra(KEY_FRAGMENT_CLASS);

        String fragmentTitle = getIntent().getStringExtra(KEY_FRAGMENT_TITLE);

        // Only for this exact title is the filter button shown and given a listener. Other hosted
        // fragments get a title and no filter button.
        if (fragmentTitle.equals("短信通知")) {
            btnRightCustomTv.setVisibility(View.VISIBLE);
            btnRightCustomTv.setText("筛选");
            btnRightCustomTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_member_filter, 0, 0, 0);
            btnRightCustomTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stays disabled until the project request returns, so repeated taps
                    // cannot open several popups.
                    btnRightCustomTv.setEnabled(false);
                    //获取项目列表
                    mPresenter.getProject(sp.getShopId().toString());

                }
            });
        }

        tvTitle.setText(fragmentTitle);
        try {
            // Any failure here is caught: an unknown class, a class that is not a Fragment, or one
            // without an accessible no-argument constructor. The activity then logs it and
            // finishes instead of staying empty.
            Class<?> fragmentClass = Class.forName(fragmentClassName);
            Fragment fragment = (Fragment) fragmentClass.newInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace leaves only this fragment in the container, and findFragmentById later reads
            // it back from the same id.
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        } catch (Exception e) {
            LogUtils.e("加载 Fragment 失败", e.getMessage());
            finish();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getFilterCountSuccess(SMSFilterRequest smsVipFilter) {
        // The hosted fragment is looked up again by container id, and only an SMSFragment receives
        // the count.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The count arrives as a string. When it is zero or less, the fragment is still updated
        // with it, and a toast also asks the user to filter again.
        if (Integer.parseInt(smsVipFilter.getCount()) > 0) {
            if (fragment instanceof SMSFragment) {
                ((SMSFragment) fragment).updateFilterCount(smsVipFilter.getCount(), this.filterSMSRequest);
            }
        } else {
            if (fragment instanceof SMSFragment) {
                ((SMSFragment) fragment).updateFilterCount(smsVipFilter.getCount(), this.filterSMSRequest);
            }
            this.showToast("没有会员符合筛选条件，请重新筛选！");
        }
    }

    @Override
    public void getVipSuccess(PVipRespone result) {

    }

    @Override
    public void getVipCountSuccess(String result) {

    }

    @Override
    public void getProjectSuccess(List<AddProjectRequest> result) {
        // The options are refreshed before the popup opens, so each tap rebuilds them from a fresh
        // project list. Re-enabling afterwards allows the next tap.
        this.cardList = result;
        showFilterPopup();
        btnRightCustomTv.setEnabled(true);
    }

    @Override
    public void getProjectFail(String result) {
        // Re-enabled on failure so the user can tap again. No popup is shown.
        btnRightCustomTv.setEnabled(true);
    }

    @Override
    public void haveItemSuccess(String results) {

    }

    @Override
    public void getVipFail(String failMessage) {

    }
}
