/*
 * Loads the VIP promotion notices from the server and shows them in a ListView through a
 * VipInformAdapter, which is handed the fragment's listData list. initData triggers the first
 * load. After that, a VipRefreshListEvent reloads the list, and so does a successful delete
 * started by a VipDeleteEvent. The fragment registers with the bus in onCreate and unregisters in
 * onDestroy, so events reach it only between those calls. Each request shows a wait dialog, and
 * the callback's onFinally hides it.
 */
package com.synolix.microcard_shop.ui.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.adapter.VipInformAdapter;
import com.synolix.microcard_shop.ui.promotion.event.VipDeleteEvent;
import com.synolix.microcard_shop.ui.promotion.event.VipRefreshListEvent;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailRespDto;
import com.synolix.microcard_shop.ui.promotion.response.PromotionListRespDto;
import com.synolix.microcard_shop.ui.promotion.response.TemplateRespDto;
import com.dorralor.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class VipInformFragment extends WicardBaseFragment {

    @BindView(R.id.list_view)
    ListView listView;
    private VipInformAdapter adapter;
    /**
     * Rebuilt on each successful load. The same instance is passed to the adapter in initView and
     * again after every load.
     */
    private List<PromotionDetailRespDto> listData = new ArrayList<>();

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_inform;
    }


    @Override
    protected void initView(View view) {
        // The adapter is created with a null list; setData on the next line supplies listData.
        adapter = new VipInformAdapter(mContext, R.layout.item_promotion_weixin, null);
        adapter.setData(listData);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getTempleList();
    }

    /**
     * Fetches the promotion list and rebuilds listData. The server's detail entry, if present,
     * comes first, followed by one row per template in the order the server returns them.
     */
    private void getTempleList() {
        Call<BaseResponse<PromotionListRespDto>> templeList = API.getInstance().getPromotionList();
        showWaitDialog();
        templeList.enqueue(new BaseCallback<PromotionListRespDto>(mContext) {

            @Override
            public void onBizSuccess(Call<BaseResponse<PromotionListRespDto>> call, PromotionListRespDto response) {
                if (response != null) {
                    // Cleared only after a non-null response arrives, so a null response leaves
                    // the previous rows on screen.
                    listData.clear();
                    if (response.getDetailRespDto() != null) {
                        PromotionDetailRespDto promotionDetail = response.getDetailRespDto();
                        // The same four fixed detail lines are attached to the server's detail
                        // entry here and to every template row below.
                        List<PromotionDetail> details = new ArrayList<>();
                        details.add(new PromotionDetail("小店搬迁"));
                        details.add(new PromotionDetail("小店搬迁至XX路XX号"));
                        details.add(new PromotionDetail("届时有优惠活动充100送20"));
                        details.add(new PromotionDetail("欢迎前来选购"));
                        promotionDetail.setDetail(details);
                        listData.add(promotionDetail);
                    }
                    List<TemplateRespDto> templates = response.getTemplateRespDtos();
                    for (TemplateRespDto templ : templates) {
                        PromotionDetailRespDto promotionDetail = new PromotionDetailRespDto();
                        // Every template row gets id -1, so id alone does not tell template rows
                        // apart. The sequence number and pic are copied from the template's seqNum
                        // and paraValue.
                        promotionDetail.setId(-1);
                        promotionDetail.setSeqNum(templ.getSeqNum());
                        promotionDetail.setPic(templ.getParaValue());
                        List<PromotionDetail> details = new ArrayList<>();
                        details.add(new PromotionDetail("小店搬迁"));
                        details.add(new PromotionDetail("小店搬迁至XX路XX号"));
                        details.add(new PromotionDetail("届时有优惠活动充100送20"));
                        details.add(new PromotionDetail("欢迎前来选购"));
                        promotionDetail.setDetail(details);
                        listData.add(promotionDetail);
                    }
                    // Re-sets the data and notifies the adapter so the ListView redraws with the
                    // rebuilt rows.
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void deleteTemplate(VipDeleteEvent event) {
        Call<BaseResponse<String>> call = API.getInstance().deleteVipTemplate(event.getTempId());
        showWaitDialog();
        call.enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String response) {
                ToastUtils.show("删除成功", mContext);
                getTempleList();
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe
    public void refresh(VipRefreshListEvent event) {
        getTempleList();
    }
}
