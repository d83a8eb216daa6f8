/*
 * Edits the shop's promotion, starting from a template that startActivity passes as a serializable
 * extra. initData reads that template, then asks the server for the shop's current promotion. If
 * the shop already has a promotion of the same type, its tiers and deadline are shown; otherwise
 * the selected template's tiers and deadline are shown. Tiers live in data and are shown through
 * gradeAdapter, with the add row hidden at three tiers; DeleteGradeEvent removes a tier. The date
 * picker writes dateline in milliseconds. Confirm checks the tiers, sends updateTemplate, posts
 * RefreshListEvent and closes the screen.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.adapter.PromotionGradeAdapter;
import com.synolix.microcard_shop.ui.promotion.event.DeleteGradeEvent;
import com.synolix.microcard_shop.ui.promotion.event.RefreshListEvent;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailReqDto;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailRespDto;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.util.StringUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 模板编辑页面
 *
 */
public class PromotionEditActivity extends WicardBaseActivity {

    // 两种模板活动类型
    private static final int TEMPLATE_ONE = 1, TEMPLATE_TWO = 2;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ll_add_grads)
    LinearLayout llAddGrads;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_temp_dateline)
    TextView tvTempDateline;
    @BindView(R.id.tv_dateline)
    TextView tvDateline;
    @BindView(R.id.rl_delete_dateline)
    RelativeLayout rlDeleteDateline;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    // 时间选择器
    TimePickerView timePicker;
    private PromotionGradeAdapter gradeAdapter;
    /**
     * Replaced in showTemplateInfo by the detail list of whichever DTO is shown, so adding,
     * deleting and saving all act on that DTO's PromotionDetail objects.
     */
    private List<PromotionDetail> data = new ArrayList<>();

    // 被选择促销模板数据对象
    private PromotionDetailRespDto template;

    // 带有促销规则的活动对象
    private PromotionDetailRespDto cutTemplate;

    // 当前实际存在的店铺的模板的id
    private Integer currentPromId;
    // 截止日期时间戳
    private Long dateline;

    /**
     * Stores the template under the key "template", the same key initData reads back.
     */
    public static void startActivity(Context context, PromotionDetailRespDto template) {

        Intent intent = new Intent(context, PromotionEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("template", template);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_promotion;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed so deleteGrade receives DeleteGradeEvent; the matching unregister
        // is in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void initData() {
        // Later code dereferences template in confrimAdd and showTemplateInfo, so the screen
        // depends on being opened through startActivity with a non-null template.
        template = (PromotionDetailRespDto) getIntent().getSerializableExtra("template");
        getCurrentPromotion();
    }

    /**
     * 删除营销档次
     *
     * @param event DeleteGradeEvent
     */
    @Subscribe
    public void deleteGrade(DeleteGradeEvent event) {
        // Removes the tier by its list position; for example, deleting one of three tiers leaves
        // two, and the add row becomes visible again.
        data.remove(event.getPosition());
        gradeAdapter.setData(data);
        // Three is the tier limit: at three or more tiers the add row is hidden.
        if (data.size() >= 3) {
            llAddGrads.setVisibility(View.GONE);
        } else {
            llAddGrads.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {

        gradeAdapter = new PromotionGradeAdapter(mContext, R.layout.item_add_promotion_grade, null);
        gradeAdapter.setData(data);
        listView.setAdapter(gradeAdapter);
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.rl_delete_dateline, R.id.ll_add_grads, R.id.tv_dateline, R.id.btn_confirm})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_delete_dateline: // 删除设置时间
                // A null dateline is sent as endTime on confirm.
                dateline = null;
                tvDateline.setText("");
                tvDateline.setHint(getString(R.string.prom_set_dateline));
                break;
            case R.id.ll_add_grads: // 增加档次
                addGrade();
                break;
            case R.id.tv_dateline:
                timeClick();
                break;
            case R.id.btn_confirm:
                confrimAdd();
                break;
        }
    }

    /**
     * 增加营销档次
     */
    private void addGrade() {
        // The new tier starts with a null key and value, so confirm rejects it until both are
        // filled in.
        data.add(new PromotionDetail());
        gradeAdapter.setData(data);
        if (data.size() >= 3) {
            llAddGrads.setVisibility(View.GONE);
        } else {
            llAddGrads.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 确定按钮
     */
    private void confrimAdd() {

        // A tier is rejected if its key or value is null, if its value ends with "." (for example
        // "8."), or if either is exactly the string "0"; the first bad tier stops the save and
        // nothing is sent.
        for (int i = 0; i < gradeAdapter.getData().size(); i++) {
            PromotionDetail promotionDetail = gradeAdapter.getData().get(i);
            if (promotionDetail.getKey() == null || promotionDetail.getValue() == null) {
                ToastUtils.show("请输入正确的营销数值", mContext);
                return;
            }
            if (promotionDetail.getValue().endsWith(".")) {
                ToastUtils.show("请输入正确的营销数值", mContext);
                return;
            }
            if ("0".equals(promotionDetail.getValue()) || promotionDetail.getKey().equals("0")) {
                ToastUtils.show("请输入正确的营销数值", mContext);
                return;
            }
        }
        showWaitDialog();
        PromotionDetailReqDto promotionDetailReqDto = new PromotionDetailReqDto();
        // currentPromId is null when the shop had no saved promotion; the success toast uses the
        // same null check to say added rather than edited.
        promotionDetailReqDto.setId(currentPromId);
        promotionDetailReqDto.setDetail(data);
        promotionDetailReqDto.setEndTime(dateline);
        // The picture number and the type always come from the selected template, even when the
        // tiers shown came from the existing promotion.
        promotionDetailReqDto.setPicNum(template.getSeqNum());
        promotionDetailReqDto.setPromotionType(template.getPromotionType());
        API.getInstance().updateTemplate(promotionDetailReqDto).enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String s) {
                // 通知刷新列表
                BusProvider.getInstance().post(new RefreshListEvent());
                if (currentPromId == null) {
                    showToast("添加成功");
                } else {
                    showToast("编辑成功");
                }
                finish();
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * 获取当前活动模板的详情
     */
    private void getCurrentPromotion() {
        showWaitDialog();
        Call<BaseResponse<PromotionDetailRespDto>> call = API.getInstance().detailTemplate(new SharedPreferencesUtil(mContext).getShopId());
        showWaitDialog();
        call.enqueue(new BaseCallback<PromotionDetailRespDto>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<PromotionDetailRespDto>> call, PromotionDetailRespDto templateDetail) {

                // An existing promotion counts only if it has an id; its id is kept for the save,
                // even when its type differs and the selected template's tiers are shown instead.
                if (templateDetail != null && templateDetail.getId() != null) {

                    currentPromId = templateDetail.getId();
                    // 已经有存在的模板, 此时判断二者得类型是否相同
                    if (!templateDetail.getPromotionType().equals(template.getPromotionType())) {
                        // 用selected的模板
                        showTemplateInfo(template);
                    } else {
                        // 使用当前详情的结果, 展示模板信息
                        showTemplateInfo(templateDetail);
                    }
                } else {
                    // 当前不存在模板, 使用选择的模板
                    showTemplateInfo(template);
                }
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * 展示模板信息
     *
     * @param cutTemplate 促销模板
     */
    private void showTemplateInfo(PromotionDetailRespDto cutTemplate) {
        // 展示满足条件
        StringBuilder sb = new StringBuilder();
        // Builds one text line per tier, with no newline after the last one. A discount tier reads
        // like "充 ￥300 享 6 折". A stored-value tier reads "充 500 次 送 100 次" for time-type shops and
        // "充 ￥500 送 ￥100" otherwise.
        for (int i = 0; i < cutTemplate.getDetail().size(); i++) {

            PromotionDetail detail = cutTemplate.getDetail().get(i);

            if (Const.PROM_TYPE_ZHEKOU.equals(cutTemplate.getPromotionType())) {

                if (i == cutTemplate.getDetail().size() - 1) {
                    sb.append("充 ￥" + detail.getKey() + " 享 " + detail.getValue() + " 折");
                } else {
                    sb.append("充 ￥" + detail.getKey() + " 享 " + detail.getValue() + " 折\n");
                }
            } else {

                if (i == cutTemplate.getDetail().size() - 1) {
                    // The shop type is read from SharedPreferencesUtil again on every tier.
                    if (Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())) {
                        sb.append("充 " + detail.getKey() + " 次 送 " + detail.getValue() + " 次");
                    } else {
                        sb.append("充 ￥" + detail.getKey() + " 送 ￥" + detail.getValue());
                    }
                } else {
                    if (Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())) {
                        sb.append("充 " + detail.getKey() + " 次 送 " + detail.getValue() + " 次\n");
                    } else {
                        sb.append("充 ￥" + detail.getKey() + " 送 ￥" + detail.getValue() + "\n");
                    }
                }
            }
        }
        // 档次控制
        if (cutTemplate.getDetail().size() >= 3) {
            llAddGrads.setVisibility(View.GONE);
        } else {
            llAddGrads.setVisibility(View.VISIBLE);
        }
        tvDetails.setText(sb);
        // 展示有效期
        String timeStr = "";
        String endTimeStr = "";
        Date endTime = null;
        // An id other than -1 means a promotion saved on the server, so its endTimeStamp is
        // formatted as month and day. dateline is taken from it only when its type matches the
        // selected template. For an entry with id -1, the template's end time string is shown as a
        // label only, and dateline is left unchanged.
        if (cutTemplate.getId() != -1) {
            // 有效期
            if (cutTemplate.getEndTimeStamp() != null) {
                endTime = CommonUtils.getFormatTime(cutTemplate.getEndTimeStamp());
                endTimeStr = CommonUtils.getFormatTimeMD(endTime);
                if (cutTemplate.getPromotionType().equals(template.getPromotionType())) {
                    dateline = cutTemplate.getEndTimeStamp();
                }
            }
            timeStr = endTimeStr;
        } else {
            endTimeStr = template.getEndTime();
        }
        // A blank end time hides the deadline label instead of showing an empty prefix.
        if (!StringUtil.isTrimBlank(endTimeStr)) {
            tvTempDateline.setText("活动截止日期：" + endTimeStr);
        } else {
            tvTempDateline.setVisibility(View.GONE);
        }
        // 设置活动日期
        if (!StringUtil.isTrimBlank(timeStr)) {
            // 1. 该日期是否已经失效，是的话设为hint,否则正常显示
            if (CommonUtils.isDateBeforeNow(mContext, endTime)) {
                // A saved deadline that is already past is cleared, so saving without choosing a
                // new date sends no end time.
                dateline = null;
                tvDateline.setText("");
                tvDateline.setHint(getString(R.string.prom_set_dateline));
            } else {
                tvDateline.setText(timeStr);
            }
        }
        // 设置字体颜色
        if (!StringUtil.isTrimBlank(template.getPic().getFontColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; font
            // color and background always come from the selected template.
            tvDetails.setTextColor(Color.parseColor(template.getPic().getFontColor()));
            tvTempDateline.setTextColor(Color.parseColor(template.getPic().getFontColor()));
        }

        // Falls back to promotion_bg_img when the background URL cannot be loaded.
        ImageLoadUtil.loadImageWithDefault(mContext, ivBg, template.getPic().getBgUrl(), R.mipmap.promotion_bg_img);
        // From here, data and the adapter hold the tier list of the DTO just shown.
        data = cutTemplate.getDetail();
        gradeAdapter.setData(data);
        gradeAdapter.setType(cutTemplate.getPromotionType());
        this.cutTemplate = cutTemplate;
    }

    private void timeClick() {

        // 时间选择器
        if (timePicker == null) {
            // The picker is built only once; its starting date is set only at this point, so later
            // openings keep the picker's own last state.
            timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
            //设置标题
            timePicker.setTitle(getString(R.string.prom_set_dateline));
            //控制时间是否为循环模式
            timePicker.setCyclic(false);
            //设置是否能触摸外部取消
            timePicker.setCancelable(true);
            //设置年份范围: 今年起共五年
            timePicker.setRange(CommonUtils.getCurrentYear(mContext), CommonUtils.getCurrentYear(mContext) + 4);
            // 设值初始值
            if (dateline != null) {
                timePicker.setTime(CommonUtils.getFormatTime(dateline));
            } else {
                timePicker.setTime(new Date());
            }
            timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {

                    // 判断时间日期合法

                    if (CommonUtils.isDateBeforeNow(mContext, date)) {
                        ToastUtils.show("不能选择当前日期之前的时间", mContext);
                        return;
                    }

                    // Stored as epoch milliseconds, which confrimAdd sends as endTime.
                    dateline = date.getTime();
                    tvDateline.setText(CommonUtils.getFormatTimeMD(date));
                }
            });
        }
        timePicker.show();
    }
}
