/*
 * Lists VIP promotion rows held as string maps in one list shared with the adapter; the add button
 * appends an empty row, hands the list back to the adapter and hides itself once a row exists.
 */
package com.synolix.microcard_shop.ui.promotion.vippromotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.promotion.adapter.VipPromotionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipPromotionActivity extends WicardBaseActivity {

    @BindView(R.id.et_topic)
    EditText etTopic;
    @BindView(R.id.et_activity)
    EditText etActivity;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_date)
    EditText etDate;
    VipPromotionAdapter adapter;
    List<Map<String,String>> data;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_promotion;
    }

    @Override
    protected void initView() {
        // The list must exist before the adapter is built, since the adapter receives it here and
        // onClick later adds to the same list.
        data = new ArrayList<>();
        adapter = new VipPromotionAdapter(this,R.layout.item_vip_promotion,data);
        listView.setAdapter(adapter);
        tvAdd.setOnClickListener(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_add){
            data.add(new HashMap<>());
            adapter.setData(data);
            // The check is for exactly one row, so the add button disappears after the first add
            // and this handler adds no further rows.
            if(data.size()==1){
                tvAdd.setVisibility(View.GONE);
            }
        }
    }
}
