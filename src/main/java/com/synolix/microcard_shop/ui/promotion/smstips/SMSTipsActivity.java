/*
 * Shows a fixed billing explanation; only initView does any work, while the presenter, data and
 * click hooks are left empty.
 */
package com.synolix.microcard_shop.ui.promotion.smstips;

import android.view.View;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;

/**
 * 短信通知的计费说明（短信页“更多”）。字数规则与 SMSFragment 的计算一致：签名和小尾巴各 5 个字，
 * 每 58 个字计一条，正文最多 108 个字。
 */
public class SMSTipsActivity extends WicardBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_smstips;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        // tv_content must be in activity_smstips, or setText fails on a null view.
        TextView tvContent = findViewById(R.id.tv_content);
        // By these rules a 100-character body counts as 110 characters, or two messages per
        // member, so sending it to 30 members deducts 60.
        tvContent.setText("短信发送说明\n\n"
                + "1. 短信内容会自动加上门店签名和结尾（各 5 个字），计入短信字数。\n"
                + "2. 每 58 个字（含签名和结尾）按一条短信计费，超出部分按每人多一条计费，正文最多输入 108 个字。\n"
                + "3. 发送条数 = 每人条数 × 接收会员人数，从门店剩余短信条数中扣除；条数不足时请先充值。\n"
                + "4. 短信发送后不可撤回，可在“历史短信”中查看发送记录。");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
