/*
 * Shows the number of remaining SMS passed in by the launching intent under the "smsNumber" extra.
 * A title-bar right button closes the screen. Whenever the screen is destroyed, it broadcasts a
 * "CLEAR_ALL" string on the shared event bus. Presenter, data and click hooks are left empty.
 */
package com.synolix.microcard_shop.ui.promotion.smssuccess;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.smsinform.SMSPresenter;
import com.synolix.microcard_shop.widget.CommonTitle;

public class SMSCommitActivity extends WicardBaseActivity<SMSPresenter> {

    @BindView(R.id.sms_commit_count)
    TextView mTextView ;
    private int smsNumber = 0 ;

    @BindView(R.id.sms_commit_success)
    CommonTitle mCommonTitle;


    @Override
    protected void initView() {
        mCommonTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra falls back to -1, which is then shown as is in the count text.
        smsNumber = getIntent().getIntExtra("smsNumber", -1);
        mTextView.setText("当前剩余" + smsNumber + "条短信");
    }

    @Override
    protected void onDestroy() {

        // Posted on every destroy, whether the screen was closed by the title button or any other
        // way, so listeners for this tag hear of each instance going away.
        BusProvider.getInstance().post("CLEAR_ALL");

        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sms_commit;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onClick(View v) {

    }
}
