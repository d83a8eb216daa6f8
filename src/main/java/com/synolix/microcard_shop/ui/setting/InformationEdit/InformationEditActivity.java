/*
 * Lists the store's member-profile fields as one checkbox each and saves every toggle as soon as
 * it happens. initData loads the fields for the shop id kept in sp, and showFields rebuilds the
 * checkbox column. Each box's listener calls updateField, which picks the add or delete request
 * from the new state. The InformationResponse objects are shared between a box and its requests: a
 * saved toggle writes its flag, and a refused one reads the flag back to undo the box.
 */
package com.synolix.microcard_shop.ui.setting.InformationEdit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.dorralor.common.base.BaseResponse;
import com.dorralor.common.base.BaseRxManager;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.util.List;

/**
 * 会员资料设置：勾选的字段在添加 / 编辑会员时显示。storeFieldSet/getStoreFieldSet 读取，
 * 勾选 addStoreFieldSet、取消 deleteStoreFieldSet。
 */
public class InformationEditActivity extends WicardBaseActivity {

    private final BaseRxManager rxManager = new BaseRxManager();
    private LinearLayout llytFields;

    @Override
    protected int getContentView() {
        return R.layout.activity_information_edit;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        CommonTitle commonTitle = findViewById(R.id.common_title);
        commonTitle.setTitle("会员资料设置");
        llytFields = findViewById(R.id.llyt_fields);
    }

    @Override
    protected void initData() {
        RetrofitManager.getInstance().getStoreField(sp.getShopId())
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(rxManager, this))
                .subscribe(new BaseObserver<List<InformationResponse>>(this, rxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<InformationResponse>> response) {
                        showFields(response.getData());
                    }
                });
    }

    private void showFields(List<InformationResponse> fields) {
        // Old boxes are removed first so a second load does not duplicate rows; a null list leaves
        // the column empty.
        llytFields.removeAllViews();
        if (fields == null) {
            return;
        }
        // 12dp converted to pixels for each box's padding, e.g. 36px at density 3.
        int padding = (int) CommonUtils.dpToPx(mContext, 12);
        for (final InformationResponse field : fields) {
            final CheckBox checkBox = new CheckBox(mContext);
            checkBox.setText(field.getFieldName());
            checkBox.setTextSize(15);
            checkBox.setPadding(padding, padding, padding, padding);
            // The stored state is set before the listener is attached, so filling in the boxes
            // sends no request.
            checkBox.setChecked(field.isFlag());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The captured field and box tie this listener to its own row.
                    updateField(field, checkBox, isChecked);
                }
            });
            llytFields.addView(checkBox, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Saves one switch; when the server refuses, the box goes back to the stored state.
     */
    private void updateField(final InformationResponse field, final CheckBox checkBox, final boolean show) {
        (show ? RetrofitManager.getInstance().addStoreField(field.getFieldId())
                : RetrofitManager.getInstance().deleteStoreField(field.getFieldId()))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(rxManager, this))
                .subscribe(new BaseObserver<Object>(this, rxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // The flag follows the server only after success, so it holds the last
                        // saved state that a later refusal restores.
                        field.setFlag(show);
                    }

                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                        // The listener is removed before setChecked; otherwise reverting the box
                        // would fire onCheckedChanged and send the opposite request.
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(field.isFlag());
                        // A new listener with the same behaviour is attached, so the row keeps
                        // saving toggles after a refusal.
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                updateField(field, checkBox, isChecked);
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the requests started through rxManager before the activity is torn down.
        rxManager.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
