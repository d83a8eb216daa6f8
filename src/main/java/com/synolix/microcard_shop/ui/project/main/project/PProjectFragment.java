/*
 * Shows the three member card types as a list with a footer and opens VipCardActivity for the
 * tapped type. initData first fills the adapter with fixed entries whose counts are zero. Each
 * time the fragment becomes visible, through resume or being unhidden, it asks PProjectPresenter
 * for the shop's type list, and getListSuccess rebuilds the same three entries with the server's
 * counts and item types. The click listener and getListSuccess share list, so a tap uses the item
 * type from the latest load.
 */
package com.synolix.microcard_shop.ui.project.main.project;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.respone.PProjectResponse;
import com.synolix.microcard_shop.ui.project.vipcard.VipCardActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PProjectFragment extends WicardBaseFragment<PProjectPresenter> implements PProjectContract.View {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    private PProjectAdapter adapter;
    private List<PProjectBean> list;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_p_project_;
    }

    @Override
    protected void initView(View view) {
        adapter = new PProjectAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The footer is inflated without a parent, so its layout params are set by hand to fill
        // the width and centre it.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_vip_card, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        footerView.setLayoutParams(params);
        recyclerView.addFooterView(footerView);
    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        // Until the server answers, every count is 0 and the item types are 0, 1 and 3; a tap
        // before the first load sends one of these.
        list.add(new PProjectBean(R.mipmap.bg_card_1, "会员储值卡", "储值金额 随心折扣", 0, 0));
        list.add(new PProjectBean(R.mipmap.bg_card_2, "会员计次卡", "按次消费 清晰明了", 0, 1));
        list.add(new PProjectBean(R.mipmap.bg_card_3, "会员时效卡", "有限时间 不限消费", 0, 3));

        adapter.setData(list);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Indexing list by position works because list and the adapter's rows share the
                // same order.
                VipCardActivity.startVipCardActivity(mContext, list.get(position).getItemType());
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PProjectPresenter(this, mContext);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getTypeList(sp.getShopId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            mPresenter.getTypeList(sp.getShopId());
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getListSuccess(List<PProjectResponse> data) {
        // Reads data entries 0, 1 and 2 in that order as the three card types, so the response
        // must hold at least three entries in this order. The list is cleared and refilled in
        // place, so the existing click listener sees the new item types.
        list.clear();
        list.add(new PProjectBean(R.mipmap.bg_card_1, "会员储值卡", "储值金额 随心折扣", data.get(0).getItemTypeVipNum(), data.get(0).getItemType()));
        list.add(new PProjectBean(R.mipmap.bg_card_2, "会员计次卡", "按次消费 清晰明了", data.get(1).getItemTypeVipNum(), data.get(1).getItemType()));
        list.add(new PProjectBean(R.mipmap.bg_card_3, "会员时效卡", "有限时间 不限消费", data.get(2).getItemTypeVipNum(), data.get(2).getItemType()));

        adapter.setData(list);
    }
}
