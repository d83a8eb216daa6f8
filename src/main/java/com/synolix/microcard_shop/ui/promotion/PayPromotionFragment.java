/*
 * Builds and shows the list of promotion entries that a shop can pick from. Each fetch through
 * listTemplate clears listData and refills it. The shop's current promotion goes first, if the
 * server returns one, followed by one entry built locally for each template. The adapter receives
 * listData once in initView, and every callback refills that same list object before calling
 * notifyDataSetChanged. The list reloads on lazy load, on resume while the page is visible, on
 * RefreshListEvent, and after a delete requested through DeleteTemplateEvent succeeds. Bus
 * registration lasts from onCreate to onDestroy.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.adapter.PromotionOneTemplateAdapter;
import com.synolix.microcard_shop.ui.promotion.event.DeleteTemplateEvent;
import com.synolix.microcard_shop.ui.promotion.event.RefreshListEvent;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailRespDto;
import com.synolix.microcard_shop.ui.promotion.response.PromotionListRespDto;
import com.synolix.microcard_shop.ui.promotion.response.PromotionModel;
import com.synolix.microcard_shop.ui.promotion.response.TemplateRespDto;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.dorralor.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class PayPromotionFragment extends WicardBaseFragment {

    @BindView(R.id.list_view)
    ListView listView;

    // response list data
    private List<PromotionDetailRespDto> listData = new ArrayList<>();
    /**
     * Created in initView; the callbacks below call notifyDataSetChanged on it, so initView must
     * have run before any response arrives.
     */
    private PromotionOneTemplateAdapter templateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_pay_promotion;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so refresh and deleteTemplate receive events
        // for the whole life of the fragment, including times when its page is not on screen.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only when this fragment is the page the user is looking at; the first
        // load comes from lazyLoad.
        if (getUserVisibleHint()) {
            getTemplateData();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取当前活动模板的详情
     */
    private void getCurrentPromotion() {

        // The shop id is read from SharedPreferencesUtil each time, and the shop's promotion
        // detail is requested for it.
        Call<BaseResponse<PromotionDetailRespDto>> call = API.getInstance().detailTemplate(new SharedPreferencesUtil(mContext).getShopId());
        showWaitDialog();
        call.enqueue(new BaseCallback<PromotionDetailRespDto>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<PromotionDetailRespDto>> call, PromotionDetailRespDto templateDetail) {

                // Clearing first keeps repeated calls from piling up entries; a null detail leaves
                // only the two fixed entries added below.
                listData.clear();
                if (templateDetail != null) {
                    listData.add(templateDetail);
                }

                // 模拟数据
                /*    储值模版    */
                PromotionDetailRespDto dto5 = new PromotionDetailRespDto();
                dto5.setId(-1);
                dto5.setEndTime("6月18日");
                dto5.setPromotionType(Const.PROM_TYPE_JINER);
                dto5.setPic(new PromotionModel());
                List<PromotionDetail> details5 = new ArrayList<>();
                // Runs for i = 1 and 2, giving the tiers key "100" with value "50" and key "200"
                // with value "100".
                for (int i = 1; i < 3; i++) {
                    PromotionDetail promotionDetail = new PromotionDetail();
                    promotionDetail.setKey((i * 100) + "");
                    promotionDetail.setValue((i * 50) + "");
                    details5.add(promotionDetail);
                }
                dto5.setDetail(details5);
                listData.add(dto5);
                /*    折扣模版    */
                PromotionDetailRespDto dto3 = new PromotionDetailRespDto();
                dto3.setId(-1);
                dto3.setEndTime("6月18日");
                dto3.setPromotionType(Const.PROM_TYPE_ZHEKOU);
                dto3.setPic(new PromotionModel());
                List<PromotionDetail> details3 = new ArrayList<>();
                // Counts down, so the tiers come out in descending order: key "300" with value
                // "6", then key "200" with value "4".
                for (int i = 3; i > 1; i--) {
                    PromotionDetail promotionDetail = new PromotionDetail();
                    promotionDetail.setKey((i * 100) + "");
                    promotionDetail.setValue((i * 2) + "");
                    details3.add(promotionDetail);
                }
                dto3.setDetail(details3);
                listData.add(dto3);

                templateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinally() {
                // Closes the wait dialog that was opened just before enqueue.
                hideWaitDialog();
            }
        });
    }

    private void getTemplateData() {

        // The template list is requested with the app version taken from MyApplication.getVersion.
        Call<BaseResponse<PromotionListRespDto>> call = API.getInstance().listTemplate(MyApplication.getVersion(mContext));
        showWaitDialog();
        call.enqueue(new com.synolix.microcard_shop.base.BaseCallback<PromotionListRespDto>(mContext) {

            @Override
            public void onBizSuccess(Call<BaseResponse<PromotionListRespDto>> call, PromotionListRespDto promotionListRespDto) {

                // A null body leaves listData and the list on screen unchanged.
                if (promotionListRespDto != null) {

                    listData.clear();
                    // The shop's existing promotion, when present, always sits at position 0,
                    // ahead of the template entries.
                    if (promotionListRespDto.getDetailRespDto() != null) {
                        listData.add(promotionListRespDto.getDetailRespDto());
                    }

                    Date nowTime = new Date();
                    // Today's month and day in this pattern become the end time shown on every
                    // entry built from a template.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                    String time = sdf.format(nowTime);

                    // 去做遍历
                    for (TemplateRespDto templateRespDto : promotionListRespDto.getTemplateRespDtos()) {

                        // Only PROM_TYPE_JINER takes the stored-value shape; any other type, null
                        // included, falls through to the discount shape.
                        if (Const.PROM_TYPE_JINER.equals(templateRespDto.getType())) {
                            /*    储值模版    */
                            PromotionDetailRespDto dto8 = new PromotionDetailRespDto();
                            // An id of -1 marks an entry as unsaved;
                            // PromotionEditActivity.showTemplateInfo checks for -1 to choose which
                            // end time to display.
                            dto8.setId(-1);
                            // The template's seqNum is kept here because PromotionEditActivity
                            // sends it as picNum when saving.
                            dto8.setSeqNum(templateRespDto.getSeqNum());
                            dto8.setEndTime(time);
                            dto8.setPromotionType(Const.PROM_TYPE_JINER);
                            dto8.setPic(templateRespDto.getParaValue());
                            List<PromotionDetail> details8 = new ArrayList<>();
                            // Every stored-value entry gets the same two tiers: 500 with 100, and
                            // 1000 with 350.
                            details8.add(new PromotionDetail("500", "100"));
                            details8.add(new PromotionDetail("1000", "350"));
                            dto8.setDetail(details8);
                            listData.add(dto8);
                        } else {
                            /*    折扣模版    */
                            PromotionDetailRespDto dto9 = new PromotionDetailRespDto();
                            dto9.setId(-1);
                            dto9.setSeqNum(templateRespDto.getSeqNum());
                            dto9.setEndTime(time);
                            dto9.setPromotionType(Const.PROM_TYPE_ZHEKOU);
                            dto9.setPic(templateRespDto.getParaValue());
                            List<PromotionDetail> details9 = new ArrayList<>();
                            // Same countdown as in getCurrentPromotion: 300 with 6, then 200 with
                            // 4.
                            for (int i = 3; i > 1; i--) {
                                PromotionDetail promotionDetail2 = new PromotionDetail();
                                promotionDetail2.setKey((i * 100) + "");
                                promotionDetail2.setValue((i * 2) + "");
                                details9.add(promotionDetail2);
                            }
                            dto9.setDetail(details9);
                            listData.add(dto9);

                            templateAdapter.notifyDataSetChanged();
                        }
                    }
                    // One notification after the loop covers every entry added, including the case
                    // where no templates came back.
                    templateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * 刷新模板列表
     *
     * @param event RefreshListEvent
     */
    @Subscribe
    public void refresh(RefreshListEvent event) {

        // PromotionEditActivity posts this event after a successful save, so the list shows the
        // new current promotion.
        getTemplateData();
    }

    @Override
    protected void initView(View rootView) {

        // 活动列表
        templateAdapter = new PromotionOneTemplateAdapter(mContext, R.layout.item_promotion_template, null);
        templateAdapter.setData(listData);
        listView.setAdapter(templateAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // The first fetch for this page happens here.
        getTemplateData();
    }

    /**
     * 删除模板
     *
     * @param event DeleteTemplateEvent
     */
    @Subscribe
    public void deleteTemplate(DeleteTemplateEvent event) {
        // The template id comes from the event; on success the whole list is fetched again instead
        // of removing the row locally.
        Call<BaseResponse<String>> call = API.getInstance().deleteTemplate(event.getTempId());
        showWaitDialog();
        call.enqueue(new BaseCallback<String>(this.mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String s) {
                ToastUtils.show("删除成功", mContext);

                getTemplateData();
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }
}
