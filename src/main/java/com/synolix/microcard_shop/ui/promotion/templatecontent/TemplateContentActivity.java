/*
 * Shows the SMS templates of one category as a checkable list and hands the chosen template back
 * over the shared event bus. The category comes from the TYPE int extra and picks a string array,
 * and each string becomes a TemplateContent row in TemplateContentAdapter. The title bar's right
 * button posts the checked TemplateContent, then posts "DESTROY_TEMPLATE_LIST" (which closes the
 * category list screen), and finishes this one. With nothing checked, it only shows a toast.
 */
package com.synolix.microcard_shop.ui.promotion.templatecontent;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 具体短信模板选择
 */

public class TemplateContentActivity extends WicardBaseActivity{
    @BindView(R.id.template_content_title)
    CommonTitle mCommonTitle;

    @BindView(R.id.recycler_view)
    RecyclerView  recyclerView;
    TemplateContentAdapter contentAdapter;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    protected void createPresenter() {
        // The adapter and list are set up here rather than in initView. initData's setData needs
        // contentAdapter to exist already, and the bound recyclerView must be set when this runs.
        contentAdapter = new TemplateContentAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(contentAdapter);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without the extra, type is -1 and takes the default branch.
        int type = intent.getIntExtra("TYPE", -1);
        String[] smsTemplates;
        // For example, TYPE 3 loads sms_template_week_bless, while 0 and every value outside 0 to
        // 7 load sms_template_store_information.
        switch (type){
            case 0:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_store_information);
                break;

            case 1:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_holiday_bless);
                break;
            case 2:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_market_bless);
                break;
            case 3:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_week_bless);
                break;
            case 4:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_promotion_activity);
                break;
            case 5:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_shop_new);
                break;
            case 6:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_vip_birthday);
                break;
            case 7:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_reduce_give);
                break;
            default:
                smsTemplates = mContext.getResources().getStringArray(R.array.sms_template_store_information);
                break;

        }

        List<TemplateContent> content = new ArrayList<>();
        // Produces one row per string, in array order.
        for (String str : smsTemplates) {
            content.add(new TemplateContent(str));
        }
        contentAdapter.setData(content);
    }

    @Override
    protected void initView() {

        //tv_tips
        Html.fromHtml(getString(R.string.sms_template_tips), Html.FROM_HTML_MODE_LEGACY);
        // The tips string is rendered as HTML so its markup shows as formatting.
        tvTips.setText(Html.fromHtml(getString(R.string.sms_template_tips)));

        mCommonTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first checked row is sent; the adapter unchecks the previously checked
                // row whenever another is checked.
                for (TemplateContent checkBean : contentAdapter.getData()) {
                    if (checkBean.isChecked()){
                        BusProvider.getInstance().post(checkBean);
                        // Posted after the template, so subscribers receive the chosen template
                        // before the list screen reacts to this tag and finishes.
                        BusProvider.getInstance().post("DESTROY_TEMPLATE_LIST");
                        finish();
                        return;
                    }
                }
                // Reached only when no row is checked, and the screen stays open.
                ToastUtils.show("请选择模板", mContext);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_template;
    }

    @Override
    public void onClick(View v) {

    }


}
