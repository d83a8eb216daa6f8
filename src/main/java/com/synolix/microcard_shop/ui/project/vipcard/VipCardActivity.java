/*
 * Shows a shop's membership cards of one type, picked by the itemType intent extra, with summary
 * totals, a swipeable card list offering shelf toggle, edit and delete, and a local name filter.
 * initView wires the search bar and add-card bar, and initData styles the screen for the type,
 * builds the list with its empty-state header and add-card footer, then calls getData. getData
 * asks the presenter for totals and the card list, which come back through getTotoalCountSuccess
 * and getProjectListSuccess. Shelf updates, deletes, pull-to-refresh and screens returning
 * RESULT_OK all reload through getData. The last loaded list is kept in mData, and the keyword
 * filter always reads from it.
 */
package com.synolix.microcard_shop.ui.project.vipcard;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.CardShelfRequest;
import com.synolix.microcard_shop.bean.respone.StoreItemCountResponse;
import com.synolix.microcard_shop.ui.project.addproject.AddProjectActivity;
import com.synolix.microcard_shop.ui.project.vipcarddetail.VipCardDetailActivity;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.DisplayUtil;
import com.synolix.microcard_shop.util.KeyboardUtils;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonInputDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.DeleteConfirmDialog;
import com.synolix.microcard_shop.widget.DeleteHintPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 会员卡ui
 */
public class VipCardActivity extends WicardBaseActivity<VipCardPresenter> implements VipCardContract.View {

    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.rlyt_search)
    RelativeLayout rlytSearch;
    @BindView(R.id.tv_renewal)
    TextView tvRenewal;
    @BindView(R.id.tv_renewal_hint)
    TextView tvRenewalHint;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_vip_hint)
    TextView tvVipHint;

    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_consume_hint)
    TextView tvConsumeHint;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_left_hint)
    TextView tvLeftHint;
    @BindView(R.id.tv_add_card)
    TextView tvAddCard;
    @BindView(R.id.icon_vip)
    ImageView iconVip;
    @BindView(R.id.icon_renewal)
    ImageView iconRenewal;
    @BindView(R.id.icon_consume)
    ImageView iconConsume;
    @BindView(R.id.icon_left)
    ImageView iconLeft;

    @BindView(R.id.ll_add_card)
    RelativeLayout llAddCard;

    @BindView(R.id.ll_bg_shadow)
    LinearLayout llBgShadow;


    @BindView(R.id.rv_home_list)
    SwipeRecyclerView mRvHomeList;
    @BindView(R.id.edt_keyword)
    EditText mEdtKeyword;
    @BindView(R.id.llyt_search)
    LinearLayout mLlytSearch;
    @BindView(R.id.tv_search_hint)
    TextView mTvSearchHint;

    @BindView(R.id.llyt_root)
    RelativeLayout mLlytRoot;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    private VipCardAdapter mAdapter;
    /**
     * Request code for every screen launched for a result here; onActivityResult reloads only for
     * this code with RESULT_OK.
     */
    private static final int RESULT_CODE = 123;
    /**
     * Empty-state header, built once in initHeaderView and attached or detached by
     * getProjectListSuccess.
     */
    private View noCardView;
    /**
     * Add-card footer built in initFooterView; its visibility is swapped with the fixed llAddCard
     * bar by the layout listener.
     */
    private View addCardView;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Cards of the current type from the latest load; search results and the cleared-keyword view
     * are both taken from this list, never from the adapter.
     */
    private List<AddProjectRequest> mData = new ArrayList<>();

    /**
     * Static, so every instance of this activity shares it; initData overwrites it from the
     * intent. Every branch on it tests 0, then 1, then falls to the time-limit case, so the
     * default -1 gives the time-limit layout and labels.
     */
    private static int itemType = -1;

    @Override
    protected void createPresenter() {
        mPresenter = new VipCardPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_card;
    }

    /**
     * Two independent requests with the same shop id and type; totals arrive in
     * getTotoalCountSuccess and the list in getProjectListSuccess, in no order this code relies
     * on.
     */
    private void getData() {
        mPresenter.getStoreItemCount(sp.getShopId().intValue(), itemType);
        mPresenter.getStoreItemList(sp.getShopId().intValue(), itemType);
    }

    /**
     * The footer's click opens AddProjectActivity for a result, so a saved card reloads the list
     * through onActivityResult.
     */
    private void initFooterView() {
        addCardView = LayoutInflater.from(mContext).inflate(R.layout.layout_add_card, null);
        LinearLayout ll_add_card = addCardView.findViewById(R.id.ll_add_card);
        ll_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(new Intent(mContext, AddProjectActivity.class)
                        .putExtra("itemType", itemType), RESULT_CODE);
            }
        });

        TextView addText = addCardView.findViewById(R.id.tv_add_card);
        if (itemType == 0) {
            addText.setText("新增储值卡");
        } else if (itemType == 1) {
            addText.setText("新增计次卡");
        } else {
            addText.setText("新增时效卡");
        }
        // Full width, centred, with a 10dp top gap converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.topMargin = DisplayUtil.dip2px(mContext, 10);
        addCardView.setLayoutParams(params);
        mRvHomeList.addFooterView(addCardView);
        //监听视图变化
        mRvHomeList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs after each layout pass, so the choice between footer and fixed bar follows
            // every data change and resize.
            @Override
            public void onGlobalLayout() {
                //最后一个可视item
                int lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                //第一个可视item
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                // Example: if the layout manager reports 5 items, lastIndex is 4, and both flags
                // are true only when positions 0 through 4 are fully visible, meaning the whole
                // list fits on screen.
                int lastIndex = layoutManager.getItemCount() - 1;
                boolean firstPage = firstCompletelyVisibleItemPosition == 0;//第一页
                boolean lastPage = lastCompletelyVisiblePosition == lastIndex;//最后页
                // When everything fits, the in-list footer is shown and the fixed bottom bar
                // hidden; otherwise the reverse. The first branch acts only while no footer is
                // attached and the second only while one is.
                if (firstPage && lastPage) {
                    if (mRvHomeList.getFooterCount() == 0) {
                        addCardView.setVisibility(View.VISIBLE);
                        llAddCard.setVisibility(View.GONE);
                    }
                } else {
                    if (mRvHomeList.getFooterCount() > 0) {
                        //移除尾布局
                        addCardView.setVisibility(View.GONE);
                        llAddCard.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Only sets the card-type label; the view is attached later, when a load returns no cards of
     * this type.
     */
    private void initHeaderView() {
        noCardView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_card, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        noCardView.setLayoutParams(params);
        TextView addText = noCardView.findViewById(R.id.tv_tag);
        if (itemType == 0) {
            addText.setText("储值卡");
        } else if (itemType == 1) {
            addText.setText("计次卡");
        } else {
            addText.setText("时效卡");
        }
    }

    /**
     * Adds the divider, the per-row swipe menu and the handler that turns menu taps into shelf,
     * edit or delete actions.
     */
    private void initSwipRecycleView() {
        DividerItemDecoration mDividerItem = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        mDividerItem.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        mRvHomeList.addItemDecoration(mDividerItem);
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Width and height both come from dp82, so each menu item is square.
                int width = getResources().getDimensionPixelSize(R.dimen.dp82);
                int height = getResources().getDimensionPixelSize(R.dimen.dp82);

                // Items are added in the order shelf, edit, delete, which fixes the menu positions
                // 0, 1 and 2 switched on in the click listener.
                SwipeMenuItem shelf = new SwipeMenuItem(mContext);
                shelf.setWidth(width);
                shelf.setHeight(height);
                shelf.setText("上/下架");
                shelf.setTextSize(16);
                shelf.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
                shelf.setBackground(R.drawable.bg_swipe_menu_item);
                rightMenu.addMenuItem(shelf);

                SwipeMenuItem edit = new SwipeMenuItem(mContext);
                edit.setWidth(width);
                edit.setHeight(height);
                edit.setText("编辑");
                edit.setTextSize(16);
                edit.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E7AFF));
                edit.setBackground(R.drawable.bg_swipe_menu_item);
                rightMenu.addMenuItem(edit);

                SwipeMenuItem delete = new SwipeMenuItem(mContext);
                delete.setWidth(width);
                delete.setHeight(height);
                delete.setText("删除");
                delete.setTextSize(16);
                delete.setTextColor(ContextCompat.getColor(mContext, R.color.color_DA1912));
                delete.setBackground(R.drawable.bg_swipe_menu_item);
                rightMenu.addMenuItem(delete);

            }
        };

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
                // The menu is closed before acting so the row is back in place when a dialog or
                // another screen appears.
                menuBridge.closeMenu();
                menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // With no data loaded there is no row to act on, so the tap is ignored.
                if (null == mAdapter.getData() || mAdapter.getData().size() == 0) {
                    return;
                }
                switch (menuPosition) {
                    case 0:
                        showStopDialog(adapterPosition);
                        break;
                    case 1:
                        //获取项目使用状态
                        mPresenter.getProjectIsUsed(mAdapter.getData().get(adapterPosition).getItemId(), adapterPosition,false);
                        break;
                    case 2:
                        // A delete flag of "0" only shows the hint popup; any other value goes on
                        // to the confirmation dialog.
                        if ("0".equals(sp.getDeleteFlag())) {
                            DeleteHintPopup popup = new DeleteHintPopup(mContext);
                            popup.showAtLocation(mLlytRoot, Gravity.CENTER, 0, 0);
                            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Puts the window background alpha back to fully opaque once
                                    // the popup closes.
                                    popup.backgroundAlpha(mContext, 1f);
                                }
                            });
                        } else {
                            new DeleteConfirmDialog(mContext, false).setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270),//自定义dialog的宽高
                                    (int) CommonUtils.dpToPx(mContext, 140))
                                    .setContent("删除后，会员名下的卡也会被删除，所有会员卡金额清零，无法代扣消费，是否确认删除？")
                                    .setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String s, int smsflag) {
                                            // The extra prompt appears only when the shop is not
                                            // consume-by-time, SMS was chosen (smsflag 1) and the
                                            // SMS limit is 0; in every other case the delete is
                                            // sent at once with the dialog's string s.
                                            if (!Const.isShopConsumeByTime(mContext) && smsflag == 1 && sp.getSmsLimit() == 0) {
                                                CommonDialog dialog = new CommonDialog(mContext);
                                                dialog.setContent("短信余额不足，消息仅通过微信推送，是否继续？")
                                                        .setConfirmString("继续")
                                                        .setCancelString("取消")
                                                        .setOnConfirmClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Success comes back through deleteProjectSuccess,
                                                                // which reloads the list.
                                                                mPresenter.deleteProject(mAdapter.getData().get(adapterPosition).getItemId(), s);
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .setOnCancelClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                            } else {
                                                mPresenter.deleteProject(mAdapter.getData().get(adapterPosition).getItemId(), s);
                                            }

                                        }
                                    }).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mRvHomeList.setSwipeMenuCreator(creator);

        mRvHomeList.setOnItemMenuClickListener(mItemMenuClickListener);
    }

    /**
     * 初始化储值卡界面
     */
    private void initValueCardView() {
        commonTitle.setTitle("会员储值卡");
        mLlytSearch.setBackgroundResource(R.mipmap.bg_search_value);
        tvAddCard.setText("新增储值卡");
        iconConsume.setImageResource(R.mipmap.icon_consume_red);
        iconLeft.setImageResource(R.mipmap.icon_left_red);
        iconRenewal.setImageResource(R.mipmap.icon_renew_red);
        iconVip.setImageResource(R.mipmap.icon_account_red);
        // These labels sit over the amount totals, shown in 元, that getTotoalCountSuccess fills
        // for type 0.
        tvConsumeHint.setText("总消费金额");
        tvLeftHint.setText("总剩余金额");
        llBgShadow.setBackgroundResource(R.mipmap.bg_corner_shadow_red);
    }

    /**
     * 初始化计次卡界面
     */
    private void initTimeCardView() {
        commonTitle.setTitle("会员计次卡");
        mLlytSearch.setBackgroundResource(R.mipmap.bg_search_time);
        tvAddCard.setText("新增计次卡");
        iconConsume.setImageResource(R.mipmap.icon_consume_green);
        iconLeft.setImageResource(R.mipmap.icon_left_green);
        iconRenewal.setImageResource(R.mipmap.icon_renew_green);
        iconVip.setImageResource(R.mipmap.icon_acount_green);
        // Type 1 counts uses, so both labels refer to counts, matching the 次 values filled for
        // this type.
        tvConsumeHint.setText("总消费次数");
        tvLeftHint.setText("总剩余次数");
        llBgShadow.setBackgroundResource(R.mipmap.bg_corner_shadow_green);
    }

    /**
     * 初始化时效卡界面
     */
    private void initTimeLimitCardView() {
        commonTitle.setTitle("会员时效卡");
        mLlytSearch.setBackgroundResource(R.mipmap.bg_search_time_limit);
        tvAddCard.setText("新增时效卡");
        iconConsume.setImageResource(R.mipmap.icon_consume_purple);
        iconLeft.setImageResource(R.mipmap.icon_left_purple);
        iconRenewal.setImageResource(R.mipmap.icon_renew_purple);
        iconVip.setImageResource(R.mipmap.icon_account_purple);
        tvConsumeHint.setText("总消费次数");
        // The second label counts members rather than remaining uses, matching getVipCount with
        // the 人 unit in the last branch of getTotoalCountSuccess.
        tvLeftHint.setText("有效期内会员");
        llBgShadow.setBackgroundResource(R.mipmap.bg_corner_shadow_purple);
    }

    /**
     * 上，下架弹框
     */
    private void showStopDialog(final int position) {
        String title;
        // An isShelf of 1 means the card is on sale, so the prompt offers to take it down; any
        // other value offers to put it up.
        if (mAdapter.getData().get(position).getIsShelf() == 1) {
            title = "是否确认下架该卡，卡一旦下架，则表示后续不对外售出";
        } else {
            title = "是否确认上架该卡，卡一旦上架，则表示后续可对外售出";
        }
        new CommonInputDialog.Builder(mContext)
                .setTitle(title)
                .setTitle0("提示")
                .setSmsVisible(false)
                .setOkClick(new CommonInputDialog.OnInputOkListener() {
                    @Override
                    public void onInputOk(View view, String string, boolean smsflag) {
                        // An empty password is refused with a toast and no request is sent.
                        if (string.isEmpty()) {
                            showToast("请输入密码");
                        } else {
                            vipCardUpdate(mAdapter.getData().get(position), string);
                        }
                    }
                })
                .build()
                .show();
    }


    /**
     * 启动会员卡页面
     */
    public static void startVipCardActivity(Context context, int type) {
        // The type extra is read back in initData; any value other than 0 or 1 opens the
        // time-limit card layout.
        Intent intent = new Intent(context, VipCardActivity.class);
        intent.putExtra("itemType", type);
        context.startActivity(intent);
    }

    private void vipCardUpdate(AddProjectRequest addProjectRequest, String Password) {
        // Built with the card's current shelf state, which the next lines overwrite with the
        // flipped state.
        CardShelfRequest cardShelfRequest = new CardShelfRequest(addProjectRequest.getItemId(), addProjectRequest.getIsShelf(), Password);
        // Example: a card with isShelf 1 is sent with status 0, and one with isShelf 0 or any
        // other value is sent with status 1; success reloads through updateShelfStatusSuccess.
        if (addProjectRequest.getIsShelf() == 1) {
            cardShelfRequest.setShelfStatus(0);
            mPresenter.updateShelfStatus(cardShelfRequest);
        } else {
            cardShelfRequest.setShelfStatus(1);
            mPresenter.updateShelfStatus(cardShelfRequest);
        }
    }


    @Override
    public void getTotoalCountSuccess(StoreItemCountResponse response) {
        // Each total becomes HTML of the number followed by a smaller unit; a recharge total of
        // 100 renders as 100 followed by a small 元. The consume and remaining figures are also
        // coloured to match the card type.
        if (itemType == 0) {//储值卡
            tvRenewal.setText(Html.fromHtml(response.getTotalRechargeAmount() + "<font >" +
                    "<small>元</small> " +
                    "</font>"));
            tvVip.setText(Html.fromHtml(response.getVipNum() + "<font >" +
                    "<small>人</small>" +
                    "</font>"));
            tvConsume.setText(Html.fromHtml("" +
                    "<font color=\"#E94819\">"
                    + response.getTotalConsumeAmount() + "</font> " + "<font >" +
                    "<small>元</small> " +
                    "</font>"));
            tvLeft.setText(Html.fromHtml("" +
                    "<font color=\"#E94819\">"
                    + response.getLeftAmount() + "</font> " + "<font >" +
                    "<small>元</small> " +
                    "</font>"));
        } else if (itemType == 1) {
            // Type 1 shows the recharge total in 元 but consumed and remaining uses in 次.
            tvRenewal.setText(Html.fromHtml(response.getTotalRechargeAmount() + "<font >" +
                    "<small>元</small> " +
                    "</font>"));
            tvVip.setText(Html.fromHtml(response.getVipNum() + "<font >" +
                    "<small>人</small>" +
                    "</font>"));
            tvConsume.setText(Html.fromHtml("" +
                    "<font color=\"#2CA786\">"
                    + response.getTotalConsumetimes() + "</font> " + "<font >" +
                    "<small>次</small> " +
                    "</font>"));
            tvLeft.setText(Html.fromHtml("" +
                    "<font color=\"#2CA786\">"
                    + response.getLeftTimes() + "</font> " + "<font >" +
                    "<small>次</small> " +
                    "</font>"));

        } else {
            // In this branch the remaining figure is getVipCount in 人, not a balance, matching the
            // label set in initTimeLimitCardView.
            tvRenewal.setText(Html.fromHtml(response.getTotalRechargeAmount() + "<font >" +
                    "<small>元</small> " +
                    "</font>"));
            tvVip.setText(Html.fromHtml(response.getVipNum() + "<font >" +
                    "<small>人</small>" +
                    "</font>"));
            tvConsume.setText(Html.fromHtml("" +
                    "<font color=\"#6183C1\">"
                    + response.getTotalConsumetimes() + "</font> " + "<font >" +
                    "<small>次</small> " +
                    "</font>"));
            tvLeft.setText(Html.fromHtml("" +
                    "<font color=\"#6183C1\">"
                    + response.getVipCount() + "</font> " + "<font >" +
                    "<small>人</small> " +
                    "</font>"));
        }
    }

    @Override
    public void updateShelfStatusSuccess() {
        // Reloads totals and list so the changed shelf state and any count changes show together.
        getData();
        ToastUtils.show("更新成功", mContext);
    }

    @Override
    public void getProjectIsUsedSuccess(boolean isUsed, boolean isDelete, int id, int position) {
        // A card in use only gets a notice; neither editing nor deleting proceeds.
        if (isUsed) {
            DialogHelper.getMessageDialog(mContext,
                    "温馨提示",
                    "该项目正在被使用，无法编辑或者删除。",
                    "确定").show();
        } else {
            // Only edit requests (isDelete false) open the edit screen, passing the row's current
            // data so the form starts filled in.
            if (!isDelete) {
                toActivity(new Intent(mContext, AddProjectActivity.class)
                .putExtra("PROJECT_OLD_DATA", mAdapter.getData().get(position))
                .putExtra("itemType", itemType), RESULT_CODE);
        }
        }
    }

    @Override
    public void getProjectListSuccess(List<AddProjectRequest> allCardList) {
        // Keeps only cards whose own type equals the screen's type, so the list holds one type
        // even if the response mixes several.
        List<AddProjectRequest> cardData = new ArrayList<>();
        for (AddProjectRequest addProjectRequest : allCardList) {
            if (itemType == addProjectRequest.getItemType()) {
                cardData.add(addProjectRequest);
            }
        }
        // The header is attached at most once and removed only while attached, so repeated loads
        // never stack it.
        if (cardData.size() == 0) {//添加头布局
            if (mRvHomeList.getHeaderCount() == 0) {
                mRvHomeList.addHeaderView(noCardView);
            }
        } else {
            //移除头布局
            if (mRvHomeList.getHeaderCount() != 0) {
                mRvHomeList.removeHeaderView(noCardView);
            }
        }
        // mData is replaced before the adapter so later searches filter the new list; a keyword
        // already typed is not reapplied, and the adapter shows the full list.
        mData = cardData;
        // Ends the pull-to-refresh indicator once the list has arrived.
        mSrlytContent.finishRefresh();
        mAdapter.setData(cardData);
    }


    @Override
    public void deleteProjectSuccess() {
        ToastUtils.show("会员卡删除成功", mContext);
        getData();
    }

    @Override
    protected void initData() {
        // Missing extra gives -1, which every branch treats as the time-limit type.
        itemType = getIntent().getIntExtra("itemType", -1);
        if (itemType == 0) {
            initValueCardView();
        } else if (itemType == 1) {
            initTimeCardView();
        } else {
            initTimeLimitCardView();
        }
        // Swipe menu setup goes first, then the layout manager is created before initFooterView
        // because the footer's layout listener reads it.
        initSwipRecycleView();
        mAdapter = new VipCardAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A card with no members shows a toast instead of opening the detail screen.
                if (mAdapter.getData().get(position).getVipsCount() == 0) {
                    showToast("该卡还没有会员!");
                } else {
                    toActivity(new Intent(mContext, VipCardDetailActivity.class)
                            .putExtra("itemType", mAdapter.getData().get(position).getItemType())
                            .putExtra("cardName", mAdapter.getData().get(position).getItemName())
                            .putExtra("itemId", mAdapter.getData().get(position).getItemId()), RESULT_CODE);
                }
            }
        });
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Header and footer are prepared before the adapter is set, so the footer is already
        // attached and the header ready for the first load.
        initHeaderView();
        initFooterView();
        mRvHomeList.setLayoutManager(layoutManager);
        mRvHomeList.setAdapter(mAdapter);
        // Only pull-to-refresh is enabled, and it reloads both totals and the full list.
        mSrlytContent.setEnableLoadMore(false);
        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData();
            }
        });
        getData();
    }

    @Override
    protected void initView() {
        // Both clicks go to this activity's onClick, which switches on the view id.
        rlytSearch.setOnClickListener(this);
        llAddCard.setOnClickListener(this);
        mEdtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only keyword restores the full list; otherwise the trimmed
                // keyword filters mData.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mAdapter.setData(mData);
                } else {
                    search(s.toString().trim(), mData);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RESULT_CODE:
                getData();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_search:
                // Swaps the hint for the keyword field, opens the keyboard and moves focus to the
                // field so typing starts at once.
                mEdtKeyword.setVisibility(View.VISIBLE);
                mTvSearchHint.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(mEdtKeyword);
                mEdtKeyword.setFocusable(true);
                mEdtKeyword.setFocusableInTouchMode(true);
                mEdtKeyword.requestFocus();
                break;
            case R.id.ll_add_card:
                // Same add-card flow as the list footer, with the same request code.
                toActivity(new Intent(mContext, AddProjectActivity.class)
                        .putExtra("itemType", itemType), RESULT_CODE);
                break;
        }
    }

    /**
     * Filters list into the adapter by case-insensitive substring match on card name, leaving
     * mData untouched. The key is quoted, so characters such as "." or "(" match only themselves;
     * for example "gold" matches "Gold Card". Cards with an empty name never match.
     */
    public void search(String searchKey, List list) {
        if (TextUtils.isEmpty(searchKey)) {
            mAdapter.setData(mData);
            return;
        }
        List<AddProjectRequest> searchResult = new ArrayList<>();
        // 关键字按字面匹配，忽略大小写
        Pattern pattern = Pattern.compile(Pattern.quote(searchKey), Pattern.CASE_INSENSITIVE);
        //遍历所有数据
        for (int i = 0; i < list.size(); i++) {
            AddProjectRequest addProjectRequest = (AddProjectRequest) list.get(i);
            // Skips nameless cards before matching so the matcher never runs on a null name.
            if (TextUtils.isEmpty(addProjectRequest.getItemName())) {
                continue;
            }
            if (pattern.matcher(addProjectRequest.getItemName()).find()) {
                searchResult.add(addProjectRequest);
            }
        }
        mAdapter.setData(searchResult);
    }

}
