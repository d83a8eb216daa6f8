/*
 * Shows the members tied to one discount value. It reads the discount, item type and item id from
 * the launching intent and titles the screen with the discount. It then fills its single container
 * with either a MemberFragment or a SortFragment, depending on the shop type. All the work happens
 * in initView; the presenter, click and data hooks are empty.
 */
package com.synolix.microcard_shop.ui.project.search;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.member.MemberFragment;
import com.synolix.microcard_shop.ui.project.main.vip.sort.SortFragment;
import com.synolix.microcard_shop.widget.CommonTitle;

public class SearchDiscountVipActivity extends WicardBaseActivity {
    @BindView(R.id.framelayout)
    FrameLayout fragment;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    private String discount;
    private MemberFragment memberFragment;
    private SortFragment sortFragment;
    private int itemType;
    private int itemId;

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_discount_vip;
    }

    @Override
    protected void initView() {
        discount = getIntent().getStringExtra("discount");
        commonTitle.setTitle(discount + "折");
        // Both ids fall back to -1 when the extra is absent, the same value SearchVipActivity uses
        // for a store-wide search.
        itemType = getIntent().getIntExtra("itemType", -1);
        itemId = getIntent().getIntExtra("itemId", -1);
        // Any shop type other than "2", including null, gets a MemberFragment built from the
        // discount. Type "2" gets a SortFragment at mode 0 carrying item type, item id and the
        // discount, with an empty final argument.
        if (!"2".equals(sp.getShopType())) {
            memberFragment = MemberFragment.newInstance(discount);
            // commitAllowingStateLoss lets the replace go through even after state was saved, at
            // the cost of possibly losing it on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.framelayout,memberFragment)
                    .commitAllowingStateLoss();
        }else {
            sortFragment = SortFragment.newInstance(1, itemType, itemId, 0, discount, "");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.framelayout, sortFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {

    }
}
