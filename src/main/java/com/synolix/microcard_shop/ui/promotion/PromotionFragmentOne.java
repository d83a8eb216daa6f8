/*
 * Shows a tab layout over a view pager. Its pages are a payment-page notice fragment and, for
 * every shop except id 46533, an SMS notice fragment. If the fragment's "data" argument is "sms",
 * the pager opens on the second page.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorralor.common.base.BaseViewPageAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.ui.promotion.smsinform.SMSFragment;

import java.util.ArrayList;

public class PromotionFragmentOne extends WicardBaseFragment {


    ArrayList<Fragment> fragmentList;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private BaseViewPageAdapter baseViewPageAdapter;
    private ArrayList<String> titleList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initData() {
      // Defaults to an empty string so the "sms" check below is false when no arguments were
      // passed.
      String type = "";
      if(getArguments() != null ){
        type =getArguments().getString("data");
      }

        fragmentList = new ArrayList<>();
        fragmentList.add(new PayPromotionFragment());

        titleList = new ArrayList<>();
        titleList.add("支付页通知");
        // Titles and fragments are appended in pairs, so each tab title keeps the same index as
        // its page.
        if (sp.getShopId() != 46533L) {
            titleList.add("短信通知");
            fragmentList.add(new SMSFragment());
        }


        baseViewPageAdapter = new BaseViewPageAdapter(getChildFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(baseViewPageAdapter);
        // The tabs are filled from the pager's adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);

        if ("sms".equals(type)){
          viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onClick(View v) {

    }

}
