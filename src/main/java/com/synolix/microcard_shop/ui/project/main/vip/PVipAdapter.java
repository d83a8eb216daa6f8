/*
 * Shows one member per row of a list: for each position onBindViewHolderExtend takes the item from
 * mData, picks an avatar style, and fills the totals, flags and time fields. It then highlights
 * the field named by sortType. Three values fixed at construction steer binding: search turns the
 * highlight off, delete swaps the latest pay time for the deletion time, and sortType picks the
 * highlighted field. The base class gets the row layout through getItemViewLayoutId and the holder
 * through getViewHolder, and ViewHolder gets its views from ButterKnife through its @BindView
 * fields.
 */
package com.synolix.microcard_shop.ui.project.main.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;

public class PVipAdapter extends BaseAdapter<PVipRespone.ItemVipDatilDtosBean,PVipAdapter.ViewHolder> {
    /**
     * When true, no sort highlight is applied.
     */
    private boolean search=false;
    /**
     * Sort code chosen by the caller. The default of -1 matches no case in the highlight switch,
     * so nothing is coloured.
     */
    private int sortType=-1;
    /**
     * When true, rows show the deletion time in the theme colour instead of the latest pay time.
     */
    private boolean delete=false;
    /**
     * Plain constructor: search and delete are false and sortType is -1.
     */
    public PVipAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_member;
    }


    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // mData is the list held by BaseAdapter, and position must lie inside it.
        PVipRespone.ItemVipDatilDtosBean data = mData.get(position);
        //头像处理
        String custName = data.getCustName();
        // The substitute name is used only to pick the avatar letter; mTvName below still shows
        // data.getCustName() as it is.
        if (custName==null||custName.trim().isEmpty()){
            custName="会员-null";
        }
        // With no avatar URL list, the row shows a lettered square instead of the image grid.
        if (data.getCustHeadImageUrl()==null){
            holder.mIvDefalut.setVisibility(View.VISIBLE);
            String substring ="?";
            if (custName.length()>=1){
                substring=custName.substring(0, 1).toUpperCase();
            }
            // The colour is keyed on the letter, so names with the same first letter get the same
            // colour. For example, "anna" gives "A", and a null name gives "会" from the
            // substitute.
            int color = ColorGenerator.DEFAULT.getColor(substring);
            TextDrawable drawable = TextDrawable.builder()
                    .buildRect(substring, color);
            holder.mIvDefalut.setImageDrawable(drawable);
            holder.mGroudIcon1.setVisibility(View.GONE);
        }
        else if (data.getCustHeadImageUrl().size()==1){
            holder.mIvDefalut.setVisibility(View.GONE);
            holder.mGroudIcon1.setVisibility(View.VISIBLE);
            holder.mGroudIcon1.setGap(0);
        }
        else{
            holder.mIvDefalut.setVisibility(View.GONE);
            holder.mGroudIcon1.setVisibility(View.VISIBLE);
            holder.mGroudIcon1.setGap(8);
            // Lists with more than four URLs are cut to the first four; for example, six URLs keep
            // indices 0 to 3. The cut list is written back into the item, so later binds of the
            // same item see at most four. An empty list also takes this branch, with a gap of 8.
            if (data.getCustHeadImageUrl().size()>4){
                data.setCustHeadImageUrl(data.getCustHeadImageUrl().subList(0,4));
            }
        }

        // The shared-card line appears only when more than one nickname is listed. The nicknames
        // go to Const.listToString with '、' as separator, and the message text is appended.
        if (data.getWeixinNiceName()!=null&&data.getWeixinNiceName().size()>1){
            holder.mLlytOneCardManyUse.setVisibility(View.VISIBLE);
            holder.ivOneCardManyUse.setVisibility(View.VISIBLE);
            holder.mOneCardManyUseTip.setText(Const.listToString(data.getWeixinNiceName(),'、')+"在同时使用这张卡");
        }
        else{
            holder.ivOneCardManyUse.setVisibility(View.GONE);
            holder.mLlytOneCardManyUse.setVisibility(View.GONE);
        }

        //设置各字段
        holder.mGroudIcon1.setAdapter(new NineGridImageViewAdapter<String>(){
            @Override
            protected void displayImage(Context context, ImageView imageView, String s) {
                ImageLoadUtil.loadImageWithDefault(context,imageView,s,R.mipmap.ic_defalut_avatar);
            }

            @Override
            protected ImageView createImageView(Context context) {
                return super.createImageView(context);
            }
        });
        // The list is set after the trim above, so at most four URLs reach the grid when there
        // were more.
        holder.mGroudIcon1.setImagesData(data.getCustHeadImageUrl());
        holder.mTvName.setText(data.getCustName());
        holder.mTvMobile.setText(data.getCustPhone());
        // A null or empty amount shows ¥0.00. Otherwise the raw string is prefixed with ¥, with no
        // number formatting.
        holder.mTvAllRenew.setText(TextUtils.isEmpty(data.getRechargeAmount())?"¥0.00":"¥"+data.getRechargeAmount());
        // Both branches make both views visible and set the same tip. Only the count differs: "0次"
        // when the value is empty, otherwise the string followed by 次.
        if (TextUtils.isEmpty(data.getLeftTimes())){
            holder.mTvAllConsumeTip.setVisibility(View.VISIBLE);
            holder.mTvAllConsume.setVisibility(View.VISIBLE);
            holder.mTvAllConsumeTip.setText("余次：");
            holder.mTvAllConsume.setText("0次");

        }
        else{
            holder.mTvAllConsumeTip.setVisibility(View.VISIBLE);
            holder.mTvAllConsume.setVisibility(View.VISIBLE);
            holder.mTvAllConsumeTip.setText("余次：");
            holder.mTvAllConsume.setText(data.getLeftTimes()+"次");
        }

        // The balance follows the same pattern: ¥0.00 when empty, otherwise ¥ plus the string as
        // given.
        if (TextUtils.isEmpty(data.getLeftAmount())){
            holder.mTvAllRestTip.setVisibility(View.VISIBLE);
            holder.mTvRest.setVisibility(View.VISIBLE);
            holder.mTvAllRestTip.setText("余额：");
            holder.mTvRest.setText("¥0.00");
        }
        else{
            holder.mTvAllRestTip.setVisibility(View.VISIBLE);
            holder.mTvRest.setVisibility(View.VISIBLE);
            holder.mTvAllRestTip.setText("余额：");
            holder.mTvRest.setText("¥"+data.getLeftAmount());
        }

        /**
         * 判断是否显示已关注图标
         */
        if (data.getSubscription()!=null&&data.getSubscription().size()>0&&"1".equals(data.getSubscription().get(0))){
            // The null and size checks run first, so get(0) cannot fail. Only a first entry equal
            // to the string "1" shows the icon.
            holder.ivFollow.setVisibility(View.VISIBLE);
        }else{
            holder.ivFollow.setVisibility(View.GONE);
        }
        //隐藏性别
        holder.ivSex.setVisibility(View.GONE);

        // In delete mode the time row's visibility is left as it was, and the deletion time is
        // coloured with the theme colour. Otherwise the row is hidden when there is no latest pay
        // time.
        if(delete){
            holder.tvRecentlyTip.setText("删除时间：");
            holder.mTvLastConsumeTime.setText(data.getDeleteTime());
            holder.mTvLastConsumeTime.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));

        }
        else {
            holder.mLlytLastConsume.setVisibility(TextUtils.isEmpty(data.getLatestPayTime())?View.GONE:View.VISIBLE);
            holder.tvRecentlyTip.setText("最近：");
            holder.mTvLastConsumeTime.setText(data.getLatestPayTime());
        }

        // highlight the field the list is sorted by
        if (!search) {
            // The codes map to fields: 1 colours the time, 2 the recharge total, 6 the remaining
            // times and 4 the balance. Any other code, including -1, changes nothing.
            switch (sortType) {
                case 1:
                    holder.mTvLastConsumeTime.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    break;
                case 2:
                    holder.mTvAllRenew.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    break;
                case 6:
                    holder.mTvAllConsume.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    break;
                case 4:
                    holder.mTvRest.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    break;
            }
        }
        // getIsOther is checked for null first, because comparing a null Integer with 1 would
        // unbox it and throw.
        if (data.getIsOther()!=null&&data.getIsOther()==1){
            holder.ivOtherMember.setVisibility(View.VISIBLE);
        }
        else{
            holder.ivOtherMember.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the sort code after the plain constructor runs; search and delete stay false.
     */
    public PVipAdapter(Context context,int sortType) {
        this(context);
        this.sortType=sortType;

    }

    /**
     * Search mode turns off the sort highlight, and sortType stays -1.
     */
    public PVipAdapter(Context context,boolean search){
        this(context);
        this.search=search;
    }

    /**
     * Chains through the search constructor, so both flags are set and sortType stays -1.
     */
    public PVipAdapter(Context context,boolean search,boolean delete){
        this(context,search);
        this.delete=delete;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.iv_defalut)
        ImageView mIvDefalut;
        @BindView(R.id.groudIcon1)
        NineGridImageView mGroudIcon1;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_mobile)
        TextView mTvMobile;
        @BindView(R.id.tv_discount)
        TextView mTvDiscount;
        @BindView(R.id.iv_next)
        ImageView mIvNext;
        @BindView(R.id.tv_all_renew_tip)
        TextView mTvAllRenewTip;
        @BindView(R.id.tv_all_renew)
        TextView mTvAllRenew;
        @BindView(R.id.tv_all_consume_tip)
        TextView mTvAllConsumeTip;
        @BindView(R.id.tv_all_consume)
        TextView mTvAllConsume;
        @BindView(R.id.tv_all_rest_tip)
        TextView mTvAllRestTip;
        @BindView(R.id.tv_rest)
        TextView mTvRest;
        @BindView(R.id.tv_last_consume_time)
        TextView mTvLastConsumeTime;
        @BindView(R.id.llyt_last_consume)
        LinearLayout mLlytLastConsume;
        @BindView(R.id.tv_consume_or_renew)
        TextView mTvConsumeOrRenew;
        @BindView(R.id.one_card_many_use_tip)
        TextView mOneCardManyUseTip;
        @BindView(R.id.llyt_one_card_many_use)
        LinearLayout mLlytOneCardManyUse;
        @BindView(R.id.llyt_root)
        LinearLayout mLlytRoot;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;
        @BindView(R.id.iv_one_card_many_use)
        ImageView ivOneCardManyUse;
        @BindView(R.id.tv_recently_tip)
        TextView tvRecentlyTip;
        @BindView(R.id.iv_other_member)
        ImageView ivOtherMember;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            // ButterKnife.bind fills every @BindView field above from view and fails if a required
            // id is missing.
            ButterKnife.bind(this,view);
        }
    }
}
