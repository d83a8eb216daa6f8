/*
 * Fills the rows of a promotion template list and opens VipInformEditActivity for the tapped row's
 * template. getView reuses the ViewHolder stored in a recycled row's tag, then marks only the
 * first row as in use along with its last-use time. It also applies the template's font colour and
 * background image, and splits the detail list into a topic line and body text.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.utils.DateUtil;
import com.synolix.microcard_shop.R;
import com.dorralor.common.base.BaseListViewAdapter;
import com.synolix.microcard_shop.ui.promotion.VipInformEditActivity;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailRespDto;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.StringUtil;

import java.util.Calendar;
import java.util.List;

public class VipInformAdapter extends BaseListViewAdapter {
    public VipInformAdapter(Context context, int resource, List data) {
        super(context, resource, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_weixin, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        PromotionDetailRespDto promotion = (PromotionDetailRespDto) getItem(position);
        // The listener is set on every bind so that a recycled row opens its current promotion.
        viewHolder.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipInformEditActivity.startActivity(mContext, promotion);
            }
        });

        /**
         * ******************关于选择与使用中***************
         * 第一个显示为使用 其余为可选
         * **************关于最后一次使用时间**************
         * 第一个可以显示
         *************关于模板背景图片******************
         * 就是加载
         */
        if (position == 0) {
            // Only row 0 shows the in-use label. Its last-use line appears only when updateTs is
            // non-null and prints that value as it is, with no formatting.
            viewHolder.tvChooseOrUse.setVisibility(View.VISIBLE);

            if (promotion.getUpdateTs() != null) {
                viewHolder.tvLastUseTime.setText("该模板上次使用时间：" + promotion.getUpdateTs());
                viewHolder.tvLastUseTime.setVisibility(View.VISIBLE);

            } else {
                viewHolder.tvLastUseTime.setVisibility(View.GONE);
            }
        } else {
            // Other rows hide both lines, which a view recycled from row 0 would otherwise keep
            // showing.
            viewHolder.tvChooseOrUse.setVisibility(View.GONE);
            viewHolder.tvLastUseTime.setVisibility(View.GONE);
        }

        // The topic, body and date text all take the template's font colour when one is set;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (!StringUtil.isTrimBlank(promotion.getPic().getFontColor())) {
            viewHolder.tvTopic.setTextColor(Color.parseColor(promotion.getPic().getFontColor()));
            viewHolder.tvDetails.setTextColor(Color.parseColor(promotion.getPic().getFontColor()));
            viewHolder.tvDateline.setTextColor(Color.parseColor(promotion.getPic().getFontColor()));
        }

        ImageLoadUtil.loadImageWithDefault(mContext, viewHolder.ivBg, promotion.getPic().getBgUrl(), R.mipmap.promotion_vip);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < promotion.getDetail().size(); i++) {
            PromotionDetail promotionDetail = promotion.getDetail().get(i);
            // The first detail value becomes the topic and the rest, joined by newlines, become
            // the body: values T, a, b give topic T and body a, newline, b. With a single detail
            // the body is empty.
            if (i == 0) {
                viewHolder.tvTopic.setText(promotionDetail.getValue());
            } else {
                sb.append(promotionDetail.getValue());
                if (i < promotion.getDetail().size() - 1) {
                    sb.append("\n");
                }
            }
        }
        viewHolder.tvDetails.setText(sb);

        // The date line shows the current time at bind, formatted by DateUtil.format3, rather than
        // a date taken from the promotion.
        viewHolder.tvDateline.setText(DateUtil.format3(Calendar.getInstance().getTime().getTime()));
        return view;
    }

    /**
     * Holds the seven views of a row, which ButterKnife binds in the constructor; getView keeps it
     * in the row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_choose_or_use)
        TextView tvChooseOrUse;
        @BindView(R.id.tv_details)
        TextView tvDetails;
        @BindView(R.id.tv_dateline)
        TextView tvDateline;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_topic)
        TextView tvTopic;
        @BindView(R.id.tv_last_use_time)
        TextView tvLastUseTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
