/*
 * Shows a paged, pull-to-refresh list of deleted members and lets the user restore one. The card
 * type read from sp selects both the presenter call (the project list for "2", the member list
 * otherwise) and which adapter initView attaches. This keeps the type of list requested in line
 * with mAdapter. Pages accumulate in mList, which each success callback appends to and hands back
 * to the adapter. pageNum holds the next page and is reset to 1 by refresh, the error button and a
 * successful restore. Restoring goes from the swipe menu to a password dialog to
 * presenter.recoverVip, and a duplicate-phone failure resends the same request with a new phone.
 */
package com.synolix.microcard_shop.ui.deletedmember;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.RecoverRequest;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.ui.member.MemberItembean;
import com.synolix.microcard_shop.ui.project.main.vip.PVipAdapter;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.widget.DeleteConfirmDialog;
import com.synolix.microcard_shop.widget.RecoverVipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DeletedMemberActivity extends WicardBaseActivity<DeletedMemberPresenter>
        implements DeletedMemberContract.View {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;
    @BindView(R.id.btn_error_status)
    TextView btnErrorStatus;
    @BindView(R.id.llyt_error_status)
    LinearLayout llytErrorStatus;

    private DeleteMemberAdapter deleteMemberAdapter;
    private PVipAdapter pVipAdapter;
    /**
     * The adapter actually attached to the list, one of the two above. The instanceof checks on it
     * decide which typed list the restore reads from.
     */
    private BaseAdapter mAdapter;

    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    private int pageNum = 1;
    /**
     * Phone of the member last chosen for restore. It is captured in the password dialog and
     * reused in the duplicate-phone message.
     */
    private String phone;

    /**
     * Raw list shared by both modes, holding member beans or project items depending on the card
     * type. It is created in initData just before the first request.
     */
    private List mList;

    private void getData() {
        // Uses the same card-type test as initView, so the response callback that fires matches
        // the adapter in use.
        if ("2".equals(sp.getCardType())) {
            mPresenter.getProjectDeleteList(Const.PAGE_SIZE, pageNum);
        } else {
            mPresenter.getDeleteList(Const.PAGE_SIZE, pageNum);
        }
    }

    private void initSwipeRecyclerView() {
        // 设置菜单创建器。
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                // A single right-side item labelled restore, 70dp wide and full row height, on the
                // theme color.
                SwipeMenuItem submitMenu = new SwipeMenuItem(mContext);
                submitMenu.setText("恢复");
                submitMenu.setTextSize(18);
                submitMenu.setTextColor(Color.parseColor("#FFFFFF"));
                submitMenu.setWidth((int) CommonUtils.dpToPx(mContext, 70f));
                submitMenu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                submitMenu.setBackgroundColor(getResources().getColor(R.color.theme_color));

                rightMenu.addMenuItem(submitMenu);
            }
        };
        // 设置菜单点击
        OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge menuBridge, final int adapterPosition) {
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();

                // The dialog is final so the confirm listener can dismiss it after sending the
                // request.
                final DeleteConfirmDialog dialog = new DeleteConfirmDialog(mContext, true);
                dialog.setContent("请输入登录密码，确认恢复操作。")
                        .setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270f), (int) CommonUtils.dpToPx(mContext, 140f))
                        .setSmsVisible(false)
                        .setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String pwd, int type) {
                                RecoverRequest req = new RecoverRequest();
                                // The row is read from the adapter in use at adapterPosition. The
                                // member bean's account id is unboxed with intValue, while the
                                // project bean's is passed as is. The phone is kept for
                                // recoverVipFail.
                                if (mAdapter instanceof PVipAdapter) {
                                    req.setAcctId(pVipAdapter.getData().get(adapterPosition).getAcctId());
                                    phone = pVipAdapter.getData().get(adapterPosition).getCustPhone();
                                } else if (mAdapter instanceof DeleteMemberAdapter) {
                                    req.setAcctId(deleteMemberAdapter.getData().get(adapterPosition).getAcctId().intValue());
                                    phone = deleteMemberAdapter.getData().get(adapterPosition).getCustPhone();
                                }
                                req.setPassword(pwd);
                                // The result arrives later in recoverVipSuccess or recoverVipFail;
                                // the dialog is closed right after sending.
                                mPresenter.recoverVip(req);
                                dialog.dismiss();
                            }
                        });
                dialog.show();
            }
        };
        // 添加右侧的，如果不添加，则右侧不会出现菜单。
        recyclerView.setSwipeMenuCreator(creator);
        recyclerView.setOnItemMenuClickListener(menuItemClickListener);
    }

    @Override
    public void getDeleteListSuccess(List<MemberItembean> memberItembeans) {
        // 加载成功
        setStatus(0);
        // The first page replaces mList and ends the refresh animation, while later pages append
        // and end load-more. The whole list is then handed to the adapter again.
        if (memberItembeans != null && memberItembeans.size() > 0) {
            if (pageNum == 1) {
                mList.clear();
                mSrlytContent.finishRefresh();
            } else {
                mSrlytContent.finishLoadMore();
            }
            mList.addAll(memberItembeans);
            mAdapter.setData(mList);

            // A page shorter than Const.PAGE_SIZE turns load-more off, and pageNum still advances.
            // For example, with a page size of 10, a page of 7 items ends paging.
            if (memberItembeans.size() < Const.PAGE_SIZE) {
                mSrlytContent.finishLoadMoreWithNoMoreData();
            }
            pageNum++;
        } else {
            // An empty first page clears old rows and shows the empty status. An empty later page
            // keeps the rows and only stops paging.
            if (pageNum == 1) {
                // 没数据
                setStatus(1);
                mList.clear();
                mAdapter.setData(mList);
            }
            mSrlytContent.finishRefresh();
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getListError() {
        // 如果没有数据，显示错误状态
        if (mList == null || mList.size() == 0) {
            // The error status replaces the list only when nothing is shown; rows that are already
            // loaded stay visible.
            setStatus(2);
        }
        // Both the refresh and the load-more indicators are ended, and load-more is marked as
        // having no more data.
        mSrlytContent.finishLoadMoreWithNoMoreData();
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getProjectDeleteSuccess(List<PVipRespone.ItemVipDatilDtosBean> delList) {
        // 加载成功
        setStatus(0);
        // Same paging rules as getDeleteListSuccess, applied to project items.
        if (delList != null && delList.size() > 0) {
            if (pageNum == 1) {
                mList.clear();
                mSrlytContent.finishRefresh();
            } else {
                mSrlytContent.finishLoadMore();
            }
            mList.addAll(delList);
            mAdapter.setData(mList);

            if (delList.size() < Const.PAGE_SIZE) {
                mSrlytContent.finishLoadMoreWithNoMoreData();
            }
            pageNum++;
        } else {
            if (pageNum == 1) {
                // 没数据
                setStatus(1);
                mList.clear();
                mAdapter.setData(mList);
            }
            mSrlytContent.finishRefresh();
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new DeletedMemberPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_deleted_member;
    }

    @Override
    protected void initData() {
        mList = new ArrayList();
        // mList has to exist before any response arrives, because every callback reads it.
        getData();
    }

    @Override
    protected void initView() {
        initSwipeRecyclerView();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        deleteMemberAdapter = new DeleteMemberAdapter(mContext);
        pVipAdapter = new PVipAdapter(mContext, false, true);
        // Both adapters are built but only one is attached, chosen by the same card-type test as
        // getData.
        if ("2".equals(sp.getCardType())) {
            mAdapter = pVipAdapter;
        } else {
            mAdapter = deleteMemberAdapter;
        }
        recyclerView.setAdapter(mAdapter);

        mSrlytContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the next success clears mList. Load-more keeps
                // pageNum as the last success left it.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        // The retry button's click is handled by this activity's onClick.
        btnErrorStatus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_error_status:
                // Retry from the error view restarts at page 1.
                pageNum = 1;
                getData();
                break;
        }
    }

    @Override
    public void recoverVipFail(final RecoverRequest request, String msg) {
        // Only an empty message is treated as the duplicate-phone case; any other failure message
        // is not acted on here.
        if (TextUtils.isEmpty(msg)) {
            final RecoverVipDialog dialog = new RecoverVipDialog(mContext);
            dialog.setTitle("该会员手机号重复!")
                    .setContent("    您可以在会员中心修改重复的手机号，或在此处修改该会员手机号" + phone + "完成恢复操作。")
                    .setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270f), (int) CommonUtils.dpToPx(mContext, 140f))
                    .setOnConfirmListener(new RecoverVipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String newPhone) {
                            // The new phone is checked with CommonUtils.isPhone. A valid number is
                            // set on the same request, which still holds the account id and
                            // password, and the request is sent again. An invalid one shows a
                            // toast and leaves the dialog open.
                            if (CommonUtils.isPhone(newPhone)) {
                                request.setNewPhone(newPhone);
                                mPresenter.recoverVip(request);
                                dialog.dismiss();
                            } else {
                                showToast("手机号格式不对");
                            }
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void recoverVipSuccess(String msg) {
        showToast(msg);
        // After a restore the list reloads from page 1, so mList is rebuilt from the server.
        pageNum = 1;
        getData();
    }

}
