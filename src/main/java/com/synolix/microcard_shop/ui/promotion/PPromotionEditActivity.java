/*
 * Edits one promotion, starting from a template that arrives through the intent. initData reads
 * the template and fetches the shop's current promotion. showTemplateInfo then fills the preview
 * text, the tier list and the deadline from whichever of the two it is given, and stores that
 * object in cutTemplate. Tier rows live in PPromotionGradeAdapter, and the event bus adds two
 * behaviours: DeleteGradeEvent removes a row and RefreshEvent rebuilds the preview text. On
 * confirm, every tier must have a value; cutTemplate's details, the chosen dateline and the intent
 * template's picture number are sent to updateTemplate, a list refresh is posted and the screen
 * closes.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.dorralor.common.utils.DateUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.adapter.PPromotionGradeAdapter;
import com.synolix.microcard_shop.ui.promotion.event.DeleteGradeEvent;
import com.synolix.microcard_shop.ui.promotion.event.RefreshEvent;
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
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class PPromotionEditActivity extends WicardBaseActivity {
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ll_add_grads)
    LinearLayout llAddGrads;
    @BindView(R.id.tv_dateline)
    TextView tvDateline;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_delete_dateline)
    RelativeLayout rlDeleteDateline;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_temp_dateline)
    TextView tvTempDateline;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    
    /**
     * Chosen end time in epoch milliseconds, or null for no deadline. The picker sets it, and the
     * delete control or a deadline already in the past clears it.
     */
    private Long dateline;
    /**
     * Template from the intent. It sets the type that a loaded promotion is compared against, and
     * it always supplies the font colour, background and picture number.
     */
    private PromotionDetailRespDto template;
    /**
     * The object last shown by showTemplateInfo. confrimAdd returns without doing anything while
     * this is null, that is, until the detail request has succeeded.
     */
    private PromotionDetailRespDto cutTemplate;

    /**
     * Tier list handed to the adapter. showTemplateInfo and deleteGrade replace it with the list
     * the adapter shows, so both refer to the same list.
     */
    private List<PromotionDetail> data = new ArrayList<>();
    private PPromotionGradeAdapter gradeAdapter;
    /**
     * Id of the shop's existing promotion, or null. It is sent with the update and chooses between
     * the "added" and "edited" toast.
     */
    private Integer currentPromId;

    private static final int TEMPLATE_TWO = 2;
    private static final int TEMPLATE_ONE = 1;

    /**
     * 添加level
     */
    private void addGrade() {
        // Appends an empty tier. confrimAdd rejects it until a value has been typed in.
        data.add(new PromotionDetail());
        gradeAdapter.setData(data);
        // Caps the list at three rows: going from 2 to 3 rows hides the add control, and deleting
        // back to 2 shows it again.
        if (data.size()>=3){
            llAddGrads.setVisibility(View.GONE);
        }else {
            llAddGrads.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 完成设置活动
     *
     */
    private void confrimAdd() {
        // Validates the adapter's live list, because that list holds what the user typed.
        List<PromotionDetail> list = gradeAdapter.getData();
        for (int i=0;i<list.size();i++){
            // A single tier with an empty value stops the save with a toast before any request is
            // made.
            if (TextUtils.isEmpty(list.get(i).getValue())){
                ToastUtils.show("请输入活动描述",mContext);
                return;
            }
        }

        // Nothing has been loaded yet, so there is nothing to send.
        if (cutTemplate == null){
            return;
        }
        showWaitDialog();
        PromotionDetailReqDto promotionDetailReqDto = new PromotionDetailReqDto();
        promotionDetailReqDto.setId(currentPromId);
        // Sends the displayed details. After showTemplateInfo these carry a null key and the
        // formatted text as the value, except for the project type.
        promotionDetailReqDto.setDetail(cutTemplate.getDetail());
        // Null here when the user cleared the deadline or never set one.
        promotionDetailReqDto.setEndTime(dateline);
        // The picture number comes from the intent template, not from the promotion being shown.
        promotionDetailReqDto.setPicNum(template.getSeqNum());
        // The promotion type is sent as the fixed value "2", whatever the template's type is.
        promotionDetailReqDto.setPromotionType("2");
        API.getInstance().updateTemplate(promotionDetailReqDto).enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String result) {
                // Tells listening list screens to reload before this screen finishes.
                BusProvider.getInstance().post(new RefreshListEvent());
                if (currentPromId==null){
                    showToast("添加成功");
                }else {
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
     * 从接口获取当前活动信息
     */
    private void getCurrentPromotion() {
        showWaitDialog();
        // Looks up the current promotion by the shop id stored in shared preferences.
        Call<BaseResponse<PromotionDetailRespDto>> callback = API.getInstance().detailTemplate(new SharedPreferencesUtil(mContext).getShopId());
        showWaitDialog();
        callback.enqueue(new BaseCallback<PromotionDetailRespDto>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<PromotionDetailRespDto>> call, PromotionDetailRespDto result) {
                // A result with an id means the shop already has a promotion. Its values are
                // reused only when its type matches the template; otherwise the template is shown,
                // but the existing id is still kept for the update.
                if (result != null && result.getId() != null) {
                    currentPromId = result.getId();
                    if (!result.getPromotionType().equals(template.getPromotionType())){
                        // 如果类型不相同
                        showTemplateInfo(template);
                    }else {
                        // 如果类型相同  预设当前值
                        showTemplateInfo(result);
                    }
                } else {
                    // 没有当前activity  预设模版值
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
     * 显示模版信息
     */
    private void showTemplateInfo(PromotionDetailRespDto template) {
        // endTime feeds the editable deadline field and tempTime feeds the preview's deadline
        // line; each branch below sets both.
        String endTime = null;
        String tempTime = null;
        List<PromotionDetail> detailList = template.getDetail();
        StringBuilder builder = new StringBuilder();
        // Project type: values are joined line by line as they are, and keys are left untouched.
        if (template.getPromotionType().equals(Const.PROM_TYPE_PROJECT)){
            for (int i = 0; i < template.getDetail().size(); i++) {
                builder.append(template.getDetail().get(i).getValue());
                if (i < template.getDetail().size() - 1) {
                    builder.append("\n");
                }
            }
        }else {
            // Every other type merges each entry's key and value into one display string, stores
            // it as the value and nulls the key. Example: a discount entry with key 100 and value
            // 9 becomes "充 ￥100 享 9 折".
            for (int i = 0; i < template.getDetail().size(); i++) {
                PromotionDetail detail = template.getDetail().get(i);
                if (Const.PROM_TYPE_ZHEKOU.equals(template.getPromotionType())){
                    // 折扣
                    if (i == template.getDetail().size() - 1) {
                        builder.append("充 ¥" + detail.getKey() + " 享 " + detail.getValue() + " 折");
                        String content = "充 ￥"+detail.getKey()+" 享 "+detail.getValue()+" 折";
                        detail.setKey(null);
                        detail.setValue(content);
                        detailList.set(i,detail);
                    } else {
                        builder.append("充 ¥" + detail.getKey() + " 享 " + detail.getValue() + " 折\n");
                        String content = "充 ￥"+detail.getKey()+" 享 "+detail.getValue()+" 折";
                        detail.setKey(null);
                        detail.setValue(content);
                        detailList.set(i,detail);
                    }
                }else {
                    if (i == template.getDetail().size() - 1) {
                        // The shop type stored in preferences chooses count wording ("次") over
                        // currency wording.
                        if(Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())){
                            builder.append("充 " + detail.getKey() + " 次 送 " + detail.getValue() + " 次");
                            String content = "充 " + detail.getKey() + " 次 送 " + detail.getValue() + " 次";
                            detail.setKey(null);
                            detail.setValue(content);
                            detailList.set(i,detail);
                        }else {
                            builder.append("充 ¥" + detail.getKey() + " 送 ¥" + detail.getValue());
                            String content = "充 ¥" + detail.getKey() + " 送 ¥" + detail.getValue();
                            detail.setKey(null);
                            detail.setValue(content);
                            detailList.set(i,detail);
                        }
                    } else {
                        if(Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())){
                            builder.append("充 " + detail.getKey() + " 次 送 " + detail.getValue() + " 次\n");
                            String content = "充 " + detail.getKey() + " 次 送 " + detail.getValue() + " 次";
                            detail.setKey(null);
                            detail.setValue(content);
                            detailList.set(i,detail);
                        }else {
                            builder.append("充 ￥" + detail.getKey() + " 送 ￥" + detail.getValue() + "\n");
                            String content = "充 ￥" + detail.getKey() + " 送 ￥" + detail.getValue();
                            detail.setKey(null);
                            detail.setValue(content);
                            detailList.set(i,detail);
                        }

                    }
                }
            }
        }
        template.setDetail(detailList);
        // Same three-row cap as addGrade, applied to the loaded list.
        if (template.getDetail().size()>=3){
            llAddGrads.setVisibility(View.GONE);
        }else {
            llAddGrads.setVisibility(View.VISIBLE);
        }
        tvDetails.setText(builder);
        // For an id other than -1, the deadline comes from the object's timestamp. Otherwise the
        // preview shows the intent template's end-time text and the editable deadline stays empty.
        if (template.getId() != -1){
            if (template.getEndTimeStamp()!=null){
                Date date = CommonUtils.getFormatTime(template.getEndTimeStamp());
                endTime = CommonUtils.getFormatTimeMD(date);
                // The saved timestamp becomes the working dateline only when the shown type
                // matches the intent template's type.
                if (template.getPromotionType().equals(this.template.getPromotionType())){
                    dateline = template.getEndTimeStamp();
                }
            }else {
                endTime = "";
            }
            tempTime = endTime;
        }else {
            tempTime = this.template.getEndTime();
            endTime = "";
        }

        // A blank preview date hides the line instead of showing an empty label.
        if (!StringUtil.isTrimBlank(tempTime)){
            tvTempDateline.setText("活动截止日期："+tempTime);
        }else {
            tvTempDateline.setVisibility(View.GONE);
        }

        // A non-blank endTime means a timestamp was present. If that date is already past, the
        // deadline is dropped and the hint is shown instead.
        if (!StringUtil.isTrimBlank(endTime)){
            Date date = CommonUtils.getFormatTime(template.getEndTimeStamp());
            if (CommonUtils.isDateBeforeNow(mContext,date)){
                dateline = null;
                tvDateline.setText("");
                tvDateline.setHint(getString(R.string.prom_set_dateline));
            }else {
                tvDateline.setText(endTime);
            }
        }

        // Colour and background always come from the intent template, even when the saved
        // promotion is shown.
        if (!StringUtil.isTrimBlank(this.template.getPic().getFontColor())){
            tvDetails.setTextColor(Color.parseColor(this.template.getPic().getFontColor()));
            tvTempDateline.setTextColor(Color.parseColor(this.template.getPic().getFontColor()));
        }

        // Falls back to promotion_bg_img when the URL cannot be loaded.
        ImageLoadUtil.loadImageWithDefault(mContext,ivBg,this.template.getPic().getBgUrl(),R.mipmap.promotion_bg_img);
        // From here on, the adapter edits the displayed object's own detail list, which confrimAdd
        // later sends.
        data = template.getDetail();
        // The type is set before the data so that rows are built with the right type.
        gradeAdapter.setType(template.getPromotionType());
        gradeAdapter.setData(data);
        // Marks loading as finished, which lets confrimAdd proceed.
        cutTemplate = template;
    }



    /**
     * Puts the template into the "template" extra that initData reads back, so the DTO must be
     * serializable.
     */
    public static void startActivity(Context context, PromotionDetailRespDto template) {
        Intent intent = new Intent(context, PPromotionEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("template", template);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Receives the four clicks wired up by the view binder, told apart by view id.
     */
    @OnClick({R.id.btn_confirm, R.id.ll_add_grads, R.id.rl_delete_dateline, R.id.tv_dateline})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                confrimAdd();
                break;
            case R.id.ll_add_grads:
                addGrade();
                break;
            case R.id.rl_delete_dateline:
                // Clears the deadline in both state and UI, so no end time is sent on save.
                dateline = null;
                tvDateline.setText("");
                tvDateline.setHint(getString(R.string.prom_set_dateline));
                break;
            case R.id.tv_dateline:
                timeClick();
                break;
        }
    }

    /**
     * Removes the row at the posted position. It returns early when the adapter has no list or an
     * empty one.
     */
    @Subscribe
    public void deleteGrade(DeleteGradeEvent event){
        if (gradeAdapter.getData()==null){
            return;
        }
        if (gradeAdapter.getData().size()==0){
            return;
        }
        // Adopts the adapter's list so that data and the adapter stay on the same list after the
        // removal.
        data = gradeAdapter.getData();
        data.remove(event.getPosition());
        gradeAdapter.setData(data);
        if (data.size()>=3){
            llAddGrads.setVisibility(View.GONE);
        }else {
            llAddGrads.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_promotion;
    }

    @Override
    protected void initData() {
        // The template must be read before getCurrentPromotion, because the response handler
        // compares against it.
        template = (PromotionDetailRespDto) getIntent().getSerializableExtra("template");
        getCurrentPromotion();
    }

    @Override
    protected void initView() {
        // The adapter starts with no list and is then given the field's initial empty list.
        gradeAdapter = new PPromotionGradeAdapter(mContext,R.layout.item_add_promotion_grade,null);
        gradeAdapter.setData(data);
        listView.setAdapter(gradeAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the @Subscribe handlers receive delete and refresh events until
        // onDestroy unregisters.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    public void showRangePicker(String title) {
        // Start of the current month in UTC milliseconds, so the range calendar opens on this
        // month.
        long today = MaterialDatePicker.thisMonthInUtcMilliseconds();

        CalendarConstraints.Builder calendarConstraints = new CalendarConstraints.Builder().setOpenAt(today);
        MaterialDatePicker.Builder<Pair<Long, Long>> rangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker();
        rangePickerBuilder.setTitleText(title);
        rangePickerBuilder.setCalendarConstraints(calendarConstraints.build());
        rangePickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
        MaterialDatePicker<Pair<Long, Long>> rangePicker = rangePickerBuilder.build();
        // The listeners below are attached after show is called on the picker.
        rangePicker.show(getSupportFragmentManager(), rangePicker.toString());

        rangePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(DateUtil.format3(selection.first)).append("--end:").append(DateUtil.format3(selection.second));
            }
        });

        rangePicker.addOnNegativeButtonClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        rangePicker.addOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });

        rangePicker.addOnDismissListener(
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }

    /**
     * Both pickers are built on first use and reused afterwards. The initial time therefore comes
     * from dateline only when timePicker is first created.
     */
    TimePickerView timePicker;
    OptionsPickerView optionsPicker;
    @SuppressLint("RestrictedApi")
    private void timeClick() {
        if (timePicker == null) {
            timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
            timePicker.setTitle(getString(R.string.prom_set_dateline));
            timePicker.setCyclic(false);
            timePicker.setCancelable(true);
            // Selectable years run from the current year to four years later, five years in all.
            timePicker.setRange(CommonUtils.getCurrentYear(mContext), CommonUtils.getCurrentYear(mContext) + 4);
            if(dateline!=null){
                timePicker.setTime(CommonUtils.getFormatTime(dateline));
            }else{
                timePicker.setTime(new Date());
            }
            timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Dates before now are refused with a toast. Any other date is kept as epoch
                    // milliseconds and shown in month-day form.
                    if (CommonUtils.isDateBeforeNow(mContext, date)) {
                        ToastUtils.show("不能选择当前日期之前的时间",mContext);
                    } else {
                        dateline = date.getTime();
                        tvDateline.setText(CommonUtils.getFormatTimeMD(date));
                    }
                }
            });
        }
        // The date picker is shown before the options picker is built.
        timePicker.show();

        /**
         * 创建选项选择器
         */
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerView(mContext);
            optionsPicker.setTitle("选择时间间隔");

            // 时间列表，每半小时一项
            ArrayList<String> hours = new ArrayList<>();
            // Builds 48 half-hour labels from 00:00 to 23:30. For example, i=9 and min=30 gives
            // "09:30". The break at 23:30 comes after the last label, so the count does not
            // change.
            for (int i = 0; i < 24; i++) {
                for (int min : new int[]{0, 30}) { // 只选择0和30分钟的时间
                    hours.add(String.format(Locale.getDefault(), "%02d:%02d", i, min));
                    if (i == 23 && min == 30) {
                        break;
                    }
                }
            }

            // 创建嵌套列表，包含所有的小时和分钟
            ArrayList<ArrayList<String>> options = new ArrayList<>();
            // The second column reuses the same 48-entry list as its only inner list.
            options.add(hours);

            // 静态加载数据
            optionsPicker.setPicker(hours, options, false);
            optionsPicker.setCyclic(true);

            // 设置选择器选择监听
            optionsPicker.setOnoptionsSelectListener((option1, option2, option3) -> {
                // 设置选中时间
                optionsPicker.setSelectOptions(option1, option2);

                // 获取所选时间
                String selectedTime = hours.get(option1) + "---" + options.get(0).get(option2);
                ToastUtils.show(selectedTime,mContext);
            });
        }
    }

    /**
     * Rebuilds the preview from the adapter's current values, one per line, and uses empty text
     * when there are no rows.
     */
    @Subscribe
    public void updateGrade(RefreshEvent event){
        StringBuilder builder = new StringBuilder();
        if (gradeAdapter.getData()==null || gradeAdapter.getData().size()==0){
            builder.append("");
        }else {
            for (int i = 0; i < gradeAdapter.getData().size(); i++) {
                builder.append(gradeAdapter.getData().get(i).getValue());
                if (i < gradeAdapter.getData().size() - 1) {
                    builder.append("\n");
                }
            }
        }

        // Checks that tvDetails is still bound before writing the text.
        if (tvDetails!=null){
            tvDetails.setText(builder);
        }
    }

}
