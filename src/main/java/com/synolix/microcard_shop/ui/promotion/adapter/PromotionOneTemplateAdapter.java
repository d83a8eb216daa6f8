/*
 * Fills the rows of a promotion template list, where each item is a PromotionDetailRespDto, and
 * wires up taps on each row. getView reuses a recycled row's ViewHolder and then sets the row's
 * state by position. Row 0 is either the template in use or, when its id is -1, a prompt to choose
 * one; row 1 shows that prompt only if row 0 set haveProm. It then builds the offer text from the
 * item's detail list by promotion type and shop type, loads the background image and shows the end
 * date. Tapping a background opens PPromotionEditActivity, and tapping the minus area asks for
 * confirmation before posting a DeleteTemplateEvent on the bus.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synolix.microcard_shop.R;
import com.dorralor.common.base.BaseListViewAdapter;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.PPromotionEditActivity;
import com.synolix.microcard_shop.ui.promotion.event.DeleteTemplateEvent;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailRespDto;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.util.StringUtil;

import java.util.List;

public class PromotionOneTemplateAdapter extends BaseListViewAdapter {
    /**
     * Carries state from one getView call to the next: a row-0 bind with a real template sets it,
     * and the next row-1 bind reads it and clears it.
     */
    private boolean haveProm = false;

    public PromotionOneTemplateAdapter(Context context, int resource, List data) {
        super(context, resource, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view already holds its ViewHolder in its tag, so the view lookups run only
        // once for each inflated row.
        View view = convertView;
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_template, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        PromotionDetailRespDto promotion = (PromotionDetailRespDto) getItem(position);
        // Listeners are replaced on every bind so that a recycled row acts on its current item,
        // which the anonymous classes capture as promotion.
        viewHolder.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always reads the first list item. If it is a real template (id not -1), it
                // receives the tapped row's pic and is the one edited. If it is the -1
                // placeholder, the tapped template itself is edited.
                PromotionDetailRespDto promotionDetailRespDto = (PromotionDetailRespDto) PromotionOneTemplateAdapter.this.getItem(0);
                if (promotionDetailRespDto.getId() != -1) {
                    promotionDetailRespDto.setPic(promotion.getPic());
                    PPromotionEditActivity.startActivity(mContext, promotionDetailRespDto);
                } else {
                    PPromotionEditActivity.startActivity(mContext, promotion);
                }
            }
        });

        viewHolder.llMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted here. Only the dialog's confirm action posts a
                // DeleteTemplateEvent with this row's id for a bus subscriber to handle, and the
                // other action passes null.
                DialogHelper.getConfirmDialog(mContext, "确认删除？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BusProvider.getInstance().post(new DeleteTemplateEvent(promotion.getId()));
                    }
                }, null).show();
            }
        });

        /**
         * 第一个存在之后就显示正常底色，标记使用中
         * 如果第一个没有优惠模版 显示底色 提醒选择
         * 第一个存在时，第二个显示选择提醒
         */
        if (position == 0) {
            // An id of -1 in the first item means no template is in use, so row 0 shows the choose
            // prompt and the title and hides the delete area.
            if (promotion.getId() == -1) {
                viewHolder.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.activity_bg));
                viewHolder.tvChooseOrUse.setVisibility(View.VISIBLE);
                viewHolder.tvChooseOrUse.setText("请选择模板进行文字修改，内容将在微信会员卡中免费显示");
                viewHolder.tvChooseOrUse.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff1c1c1c));
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.llMinus.setVisibility(View.GONE);
            } else {
                // Records for the next row-1 bind that a template is in use; row 0 then shows the
                // in-use label in the theme colour and offers deletion.
                haveProm = true;
                viewHolder.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                viewHolder.tvChooseOrUse.setVisibility(View.VISIBLE);
                viewHolder.tvChooseOrUse.setText("使用中");
                viewHolder.tvChooseOrUse.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                viewHolder.tvTitle.setVisibility(View.GONE);
                viewHolder.llMinus.setVisibility(View.VISIBLE);
            }
        } else if (position == 1) {
            // The flag is read and reset, so each row-0 bind that sets it gives at most one row-1
            // bind with the prompt; otherwise row 1 looks like any later row.
            if (haveProm) {
                haveProm = false;
                viewHolder.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.activity_bg));
                viewHolder.tvChooseOrUse.setVisibility(View.VISIBLE);
                viewHolder.tvChooseOrUse.setText("请选择模板进行文字修改，内容将在微信会员卡中免费显示");
                viewHolder.tvChooseOrUse.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff1c1c1c));
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.llMinus.setVisibility(View.GONE);
            } else {
                viewHolder.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.activity_bg));
                viewHolder.tvChooseOrUse.setVisibility(View.GONE);
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.llMinus.setVisibility(View.GONE);
            }
        } else {
            // Every branch sets the background, label, title and delete-area visibility, because a
            // recycled view may still carry another position's state.
            viewHolder.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.activity_bg));
            viewHolder.tvChooseOrUse.setVisibility(View.GONE);
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.llMinus.setVisibility(View.GONE);
        }

        // The font colour is applied only when it is set; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (!StringUtil.isTrimBlank(promotion.getPic().getFontColor())) {
            viewHolder.tvDetails.setTextColor(Color.parseColor(promotion.getPic().getFontColor()));
            viewHolder.tvDateline.setTextColor(Color.parseColor(promotion.getPic().getFontColor()));
        }
        ImageLoadUtil.loadImageWithDefault(mContext, viewHolder.ivBg, promotion.getPic().getBgUrl(), R.mipmap.promotion_bg_img3);
        StringBuilder sb = new StringBuilder();
        // For the project type, each detail value becomes one line, with no newline after the
        // last: values A and B give A, newline, B. An empty detail list gives empty text.
        if (promotion.getPromotionType().equals(Const.PROM_TYPE_PROJECT)) {
            for (int i = 0; i < promotion.getDetail().size(); i++) {
                sb.append(promotion.getDetail().get(i).getValue());
                if (i < promotion.getDetail().size() - 1) {
                    sb.append("\n");
                }
            }
        } else {
            for (int i = 0; i < promotion.getDetail().size(); i++) {
                PromotionDetail promotionDetail = promotion.getDetail().get(i);
                if (Const.PROM_TYPE_ZHEKOU.equals(promotion.getPromotionType())) {
                    // 折扣
                    if (i == promotion.getDetail().size() - 1) {
                        // Discount type, shown as recharge key and get value discount. Every line
                        // except the last carries the example prefix: pairs 100/9.5 and 200/9 give
                        // a prefixed 100 line, a newline, then an unprefixed 200 line.
                        sb.append("充 ¥" + promotionDetail.getKey() + " 享 " + promotionDetail.getValue() + " 折");
                    } else {
                        sb.append("例如：充 ¥" + promotionDetail.getKey() + " 享 " + promotionDetail.getValue() + " 折" + "\n");
                    }
                } else {
                    // Other types re-read the shop type from preferences for each line.
                    // SHOP_TYPE_TIME shops show key and value as counts with no prefix; other
                    // shops show ¥ amounts with the prefix on every line. In both cases only the
                    // last line has no trailing newline.
                    if (i == promotion.getDetail().size() - 1) {
                        if (Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())) {
                            sb.append("充 " + promotionDetail.getKey() + " 次" + " 送 " + promotionDetail.getValue() + " 次");
                        } else {
                            sb.append("例如：充 ¥" + promotionDetail.getKey() + " 送 ¥" + promotionDetail.getValue());
                        }

                    } else {
                        if (Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())) {
                            sb.append("充 " + promotionDetail.getKey() + " 次" + " 送 " + promotionDetail.getValue() + " 次" + "\n");
                        } else {
                            sb.append("例如：充 ¥" + promotionDetail.getKey() + " 送 ¥" + promotionDetail.getValue() + "\n");
                        }
                    }
                }
            }
        }

        viewHolder.tvDetails.setText(sb);
        // The deadline line appears only when endTime is non-empty. When endTimeStamp is present,
        // it is formatted through CommonUtils and used instead of the raw endTime string.
        if (!TextUtils.isEmpty(promotion.getEndTime())) {
            viewHolder.tvDateline.setVisibility(View.VISIBLE);
            String maybeDate = "";
            if (promotion.getEndTimeStamp() != null) {
                maybeDate = CommonUtils.getFormatTimeMD(CommonUtils.getFormatTime(promotion.getEndTimeStamp()));
            } else {
                maybeDate = promotion.getEndTime();
            }
            viewHolder.tvDateline.setText("活动截止日期：" + maybeDate);
        } else {
            viewHolder.tvDateline.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Holds a row's views, which ButterKnife binds in the constructor; getView stores it in the
     * row's tag so recycled rows can reuse it.
     */
    static class ViewHolder {
        @BindView(R.id.tv_choose_or_use)
        TextView tvChooseOrUse;
        @BindView(R.id.tv_details)
        TextView tvDetails;
        @BindView(R.id.tv_dateline)
        TextView tvDateline;
        @BindView(R.id.ll_minus)
        LinearLayout llMinus;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
