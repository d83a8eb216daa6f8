/*
 * Lists SMS template categories, read from the sms_template string array, in a vertical
 * RecyclerView. It closes itself when the category's content screen posts "DESTROY_TEMPLATE_LIST"
 * on the shared event bus after a template is chosen. The activity registers with the bus in
 * onCreate and unregisters in onDestroy, so it only receives events while alive.
 */
package com.synolix.microcard_shop.ui.promotion.smstemplate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.response.SmsTemplateResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 选择短信模板
 */

public class SMSTemplateActivity extends WicardBaseActivity {
    @BindView(R.id.recycler_sms_template)
    RecyclerView mRecyclerView;
    private SMSTemplateAdapter mAdapter;


    @Override
    protected void initData() {
        // Each string is paired with its position in the array, so the third entry goes with 2,
        // and the adapter sends the item's id onward as the TYPE extra. This needs mAdapter to
        // have been created in initView, or setData hits null.
        List<SmsTemplateResponse> templateResponseList = new ArrayList<>();
        String[] sms_template = mContext.getResources().getStringArray(R.array.sms_template);
        for (int i = 0; i < sms_template.length; i++) {
            templateResponseList.add(new SmsTemplateResponse(sms_template[i], i));
        }
        mAdapter.setData(templateResponseList);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SMSTemplateAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sms_template;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEvent(String busTag){
        // Every String posted on the bus arrives here, and any tag other than this one is ignored.
        if ("DESTROY_TEMPLATE_LIST".equals(busTag)) {
            finish();
        }
    }
}
