/*
 * Edits a promotion notice template passed in by startActivity and submits it through
 * updateWechatTemplate. The template's first detail is shown as the topic of a preview drawn over
 * a background image, and the other details, joined by newlines, as its body. The same details
 * fill an editable list whose rows can be added up to four. Row deletions and edits arrive as
 * event-bus events between onCreate and onDestroy and keep the list and the preview in step.
 * Confirming checks that no row is empty, then sends the title, details, end date and picture
 * number; on success it posts VipRefreshListEvent and closes.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.dorralor.common.utils.DateUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.adapter.VipPromotionAdapter;
import com.synolix.microcard_shop.ui.promotion.event.VipDeleteGradeEvent;
import com.synolix.microcard_shop.ui.promotion.event.VipRefreshEvent;
import com.synolix.microcard_shop.ui.promotion.event.VipRefreshListEvent;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailRespDto;
import com.synolix.microcard_shop.ui.promotion.response.WeixinRequest;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.StringUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class VipInformEditActivity extends WicardBaseActivity {

  /**
   * Built on the first date tap and reused afterwards.
   */
  TimePickerView timePicker;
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
  @BindView(R.id.tv_topic)
  TextView tvTopic;
  /**
   * Read from the intent in initData. cutTemplate is set to the same object in showTemplateInfo
   * and supplies the values that confrimAdd sends.
   */
  private PromotionDetailRespDto template;
  private PromotionDetailRespDto cutTemplate;

  /**
   * Taken from the intent template; null selects the "added" toast after saving, and any other
   * value the "edited" toast.
   */
  private Integer currentPromId;
  /**
   * End date in epoch milliseconds, picked by the user. It is null until a date is picked or after
   * the date is cleared, and is sent as-is as the end time.
   */
  private Long dateline;
  /**
   * Rows shown by the list adapter. showTemplateInfo replaces it with the list returned by
   * template.getDetail(), and deleteGrade with the adapter's list.
   */
  private List<PromotionDetail> data = new ArrayList<PromotionDetail>();
  private VipPromotionAdapter gradeAdapter;

  private static final int TEMPLATE_ONE = 1;
  private static final int TEMPLATE_TWO = 2;
  /**
   * Row count at which the add control is hidden; with four rows no more can be added.
   */
  public static final int ADAPTER_LIMIT_LENGTH = 4;


  @Override
  protected int getContentView() {
    return R.layout.activity_edit_inform;
  }

  @Override
  protected void createPresenter() {
  }

  @Override
  protected void initData() {

    // The "template" extra must be present, as startActivity supplies it; without it the next line
    // fails on null. showTemplateInfo also uses gradeAdapter, so it relies on initView having run
    // first.
    template = (PromotionDetailRespDto) getIntent().getSerializableExtra("template");
    currentPromId = template.getId();
    showTemplateInfo(template);
  }

  @Override
  protected void initView() {

    // Starts with the empty field list; showTemplateInfo replaces it with the template's rows.
    gradeAdapter = new VipPromotionAdapter(mContext, R.layout.item_add_promotion_grade, null);
    gradeAdapter.setData(data);
    listView.setAdapter(gradeAdapter);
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

  private void showTemplateInfo(PromotionDetailRespDto template) {

    StringBuilder sb = new StringBuilder();
    // Index 0 becomes the topic and later rows the body, with no newline after the last; rows
    // "Sale", "A", "B" give topic "Sale" and body "A\nB".
    for (int i = 0; i < template.getDetail().size(); i++) {

      PromotionDetail detail = template.getDetail().get(i);
      if (i == 0) {
        tvTopic.setText(detail.getValue());
      } else {

        sb.append(detail.getValue());
        if (i < template.getDetail().size() - 1) {
          sb.append("\n");
        }
      }
    }

    if (template.getDetail().size() >= ADAPTER_LIMIT_LENGTH) {
      llAddGrads.setVisibility(View.GONE);
    } else {
      llAddGrads.setVisibility(View.VISIBLE);
    }
    tvDetails.setText(sb);

    // Both date labels start at today's date, while dateline stays null until a date is picked.
    tvDateline.setText(
        DateUtil.format3(Calendar.getInstance().getTime().getTime()));

    // The font colour is applied to the three preview texts only when it is not blank.
    if (!StringUtil.isTrimBlank(this.template.getPic().getFontColor())) {
      tvTopic.setTextColor(Color.parseColor(this.template.getPic().getFontColor()));
      tvDetails.setTextColor(Color.parseColor(this.template.getPic().getFontColor()));
      tvTempDateline.setTextColor(Color.parseColor(this.template.getPic().getFontColor()));
    }
    ImageLoadUtil
        .loadImageWithDefault(mContext, ivBg,
            this.template.getPic().getBgUrl(),
            R.mipmap.promotion_bg_img);

    this.data = template.getDetail();
    gradeAdapter.setType(template.getPromotionType());
    gradeAdapter.setData(data);
    tvTempDateline.setText(DateUtil.format3(Calendar.getInstance().getTime().getTime()));
    this.cutTemplate = template;
  }

  public static void startActivity(Context context, PromotionDetailRespDto template) {

    Intent intent = new Intent(context, VipInformEditActivity.class);
    Bundle bundleHouse = new Bundle();
    bundleHouse.putSerializable("template", template);
    intent.putExtras(bundleHouse);
    context.startActivity(intent);
  }

  /**
   * Clicks on this screen reach OnClick below through the view binding, so this override does
   * nothing.
   */
  @Override
  public void onClick(View view) {


  }

  @OnClick({R.id.tv_dateline, R.id.rl_delete_dateline, R.id.btn_confirm, R.id.ll_add_grads})
  void OnClick(View view) {

    switch (view.getId()) {

      case R.id.tv_dateline:

        timeClick();
        break;


      case R.id.rl_delete_dateline:

        // Clearing drops the end date sent on confirm; the preview date label keeps its last text.
        dateline = null;
        tvDateline.setText("");
        break;

      case R.id.btn_confirm:
        confrimAdd();
        break;

      case R.id.ll_add_grads:
        addGrade();
        break;
    }
  }

  /**
   * 点击添加按钮
   */
  private void addGrade() {
    // Appends a blank row; with three rows this makes four and hides the add control.
    PromotionDetail gradeModel = new PromotionDetail();
    data.add(gradeModel);
    gradeAdapter.setData(data);

    if (data.size() >= ADAPTER_LIMIT_LENGTH) {
      llAddGrads.setVisibility(View.GONE);
    } else {
      llAddGrads.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 确认生效，保存模板
   */
  private void confrimAdd() {
    // The first row with an empty value stops the save with a toast, before any dialog is shown or
    // request sent.
    for (int i = 0; i < gradeAdapter.getData().size(); i++) {
      PromotionDetail gradeModel = (PromotionDetail) gradeAdapter.getData().get(i);
      if (TextUtils.isEmpty(gradeModel.getValue())) {
        ToastUtils.show("请输入活动描述", mContext);
        return;
      }
    }
    showWaitDialog();

    WeixinRequest weixinRequest = new WeixinRequest();
    List<WeixinRequest.DetailBean> detailBeenList = new ArrayList<>();
    // The first detail becomes the request title and each later one a DetailBean, matching the
    // preview's split into topic and body.
    for (int i = 0; i < cutTemplate.getDetail().size(); i++) {
      PromotionDetail detail = cutTemplate.getDetail().get(i);
      if (i == 0) {
        weixinRequest.setTitle(detail.getValue());
      } else {
        WeixinRequest.DetailBean detailBean = new WeixinRequest.DetailBean();
        detailBean.setValue(detail.getValue());
        detailBeenList.add(detailBean);
      }
    }

    weixinRequest.setDetail(detailBeenList);
    // May be null when no date was picked or the date was cleared.
    weixinRequest.setEndTime(dateline);
    weixinRequest.setPicNum(template.getSeqNum());
    API.getInstance().updateWechatTemplate(weixinRequest).enqueue(new BaseCallback<String>(mContext) {
      @Override
      public void onBizSuccess(Call<BaseResponse<String>> call, String response) {
        // Subscribers to VipRefreshListEvent are notified before this screen closes.
        BusProvider.getInstance().post(new VipRefreshListEvent());
        if(currentPromId == null){
          showToast("添加成功");
        }else{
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
   * 时间选择器
   */
  private void timeClick(){
    // The picker is configured only once, so dateline sets its starting time only on that first
    // tap.
    if(timePicker==null){
      timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
      timePicker.setTitle("请选择活动日期");
      timePicker.setCyclic(false);
      timePicker.setCancelable(true);
      // Selectable years run from the current year to four years after it.
      timePicker.setRange(CommonUtils.getCurrentYear(mContext), CommonUtils.getCurrentYear(mContext) + 4);
      if(dateline!=null){
        timePicker.setTime(CommonUtils.getFormatTime(dateline));
      }else{
        timePicker.setTime(new Date());

      }
      timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date) {
          // A date before now is rejected with a toast and leaves dateline and both labels
          // unchanged.
          if(CommonUtils.isDateBeforeNow(mContext, date)){
            ToastUtils.show("不能选择当前日期之前的时间", mContext);
            return;
          }
          dateline = date.getTime();
          tvDateline.setText(DateUtil.format3(date.getTime()));
          tvTempDateline.setText(DateUtil.format3(date.getTime()));


        }
      });
    }
    timePicker.show();
  }



  @Subscribe
  public void  deleteGrade(VipDeleteGradeEvent  deleteGradeEvent)  {

    // An event that arrives when there are no rows is ignored.
    if (gradeAdapter.getData() == null || gradeAdapter.getData().size() == 0) {
     return;
    }

    data = gradeAdapter.getData();
   data.remove(deleteGradeEvent.getPosition());

    gradeAdapter.setData(data);
    // Removing a row from four brings the count to three and shows the add control again.
    if (data.size() >= ADAPTER_LIMIT_LENGTH) {
      llAddGrads.setVisibility(View.GONE);
    } else {
      llAddGrads.setVisibility(View.VISIBLE);
    }
  }

  @Subscribe
  public void updateGrade(VipRefreshEvent vipRefreshEvent) {

    // Rebuilds the preview from the adapter's current rows, writing null values as empty text;
    // with no rows the topic and body are cleared.
    StringBuilder sb = new StringBuilder();

    if (gradeAdapter.getData() == null || gradeAdapter.getData().size() == 0) {

      tvTopic.setText("");
      sb.append("");
    } else {
      for (int i = 0; i < gradeAdapter.getData().size(); i++) {
        PromotionDetail detail = (PromotionDetail) gradeAdapter.getData().get(i);
        if (i == 0) {
          tvTopic.setText(detail.getValue() == null ? "" : detail.getValue());
        } else {

          sb.append(detail.getValue() == null ? "" : detail.getValue());
          if (i < gradeAdapter.getData().size() - 1) {
            sb.append("\n");
          }
        }
      }
    }

    // The view binding's unbind sets tvDetails to null, so this guard skips the update after that
    // point.
    if (tvDetails != null) {
      tvDetails.setText(sb);
    }
  }

  }
