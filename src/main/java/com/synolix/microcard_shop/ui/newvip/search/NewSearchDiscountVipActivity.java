/*
 * Shows the members for one discount tag. The title is built from the discount that was passed in.
 * Depending on the shop type, the frame is filled with a MemberFragment given only the discount,
 * or with a NewSortFragment given the discount plus the item and origin values from the intent.
 * All the work happens in initView; initData, createPresenter and onClick are empty.
 */
package com.synolix.microcard_shop.ui.newvip.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.member.MemberFragment;
import com.synolix.microcard_shop.widget.CommonTitle;

public class NewSearchDiscountVipActivity extends WicardBaseActivity{

    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.framelayout)
    FrameLayout fragment;


    private MemberFragment memberFragment;
    private NewSortFragment sortFragment;
    private String discount;
    private int itemType;
    private int itemId;
    private int fromType;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_discount_vip;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing discount extra yields null, which the concatenation below turns into the text
        // null before the suffix character.
        discount = getIntent().getStringExtra("discount");
        commonTitle.setTitle(discount+"折");
        // Missing extras fall back to -1 for itemType and itemId and to 0 for fromType; only the
        // NewSortFragment branch uses these values.
        itemType = getIntent().getIntExtra("itemType",-1);
        itemId = getIntent().getIntExtra("itemId",-1);
        fromType = getIntent().getIntExtra("fromType",0);

        // Comparing from the literal side means a null shop type takes the MemberFragment branch
        // instead of throwing.
        if(!"2".equals(sp.getShopType())) {
            memberFragment = MemberFragment.newInstance(discount);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.framelayout,memberFragment)
                    .commitAllowingStateLoss();
        }else{
            sortFragment = NewSortFragment.newInstance(1, itemType, itemId, 0, discount, "",fromType);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.framelayout,sortFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onClick(View v) {

    }
}
