/*
 * Lists a shop's staff accounts in a swipeable list and lets the user open, add or delete one.
 * Each onResume asks StaffAccountPresenter for the shop's users, and getStoreUserSuccess copies
 * them into the adapter. Swiping a row shows one red action, which calls deleteStoreUser with that
 * row's id. deleteStoreUserSuccess then reloads the list, so the deleted row disappears. Tapping a
 * row opens AddStaffActivity with type 1 and that member's details, while the footer row opens it
 * with type 0 and no details.
 */
package com.synolix.microcard_shop.ui.setting.staffaccount;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.respone.StaffPermissionResponse;
import com.synolix.microcard_shop.bean.respone.StoreUserResponse;
import com.synolix.microcard_shop.ui.setting.addstaff.AddStaffActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StaffAccountActivity extends WicardBaseActivity<StaffAccountPresenter> implements StaffAccountContract.View {
    @BindView(R.id.swipe_recycler_view)
    SwipeRecyclerView swipeRecyclerView;
    StaffAccountAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_staff_account;
    }

    /**
     * Adds a divider between rows and installs a right-side swipe menu with one item. The menu
     * listener reads the adapter only when it is clicked, so this can run before initView creates
     * the adapter.
     */
    private void initSwipRecycleView() {
        DividerItemDecoration mDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        swipeRecyclerView.addItemDecoration(mDivider);
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                // Width and height both use the dp60 dimension, so the action is a square cell.
                int width = getResources().getDimensionPixelSize(R.dimen.dp60);
                int height = getResources().getDimensionPixelSize(R.dimen.dp60);

                //创建菜单项
                SwipeMenuItem store = new SwipeMenuItem(mContext);
                store.setWidth(width)
                        .setHeight(height)
                        .setText("删除")
                        .setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBackgroundColor(Color.RED);
                // Only the right menu gets an item, so index 0 is the only menu position a click
                // can report.
                rightMenu.addMenuItem(store);
            }

        };

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closing first collapses the swiped row before the delete request starts.
                menuBridge.closeMenu();
                // menuPosition is the index of the tapped menu item, while position is the row's
                // adapter index. For example, swiping the third row and tapping the action gives
                // menuPosition 0 and position 2.
                int menuPosition = menuBridge.getPosition();
                // Guards the lookup below, because with no data get(position) would throw.
                if (adapter.getData()==null||adapter.getData().size()==0)
                    return;
                switch (menuPosition) {
                    case 0:
                        mPresenter.deleteStoreUser(adapter.getData().get(position).getId());
                        break;

                }
            }
        };
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
    }

    @Override
    public void getStoreUserSuccess(List<StoreUserResponse> data) {
        // Builds new objects that carry only phone, id, name and permission list, so the adapter
        // holds these copies rather than the presenter's list entries.
        List<StoreUserResponse> responses= new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            StoreUserResponse response= new StoreUserResponse();
            response.setPhone(data.get(i).getPhone());
            response.setId(data.get(i).getId());
            response.setName(data.get(i).getName());
            response.setPermissionIdList(data.get(i).getPermissionIdList());
            responses.add(response);
        }
        // Hands the copied list to the adapter. This runs after every load, including the reload
        // that follows a delete.
        adapter.setData(responses);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new StaffAccountPresenter(this, mContext);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initSwipRecycleView();
        adapter = new StaffAccountAdapter(mContext);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter.setOnClickListener(new StaffAccountAdapter.OnClickListener() {
            @Override
            public void onClick(StoreUserResponse data) {
                // A row tap sends type 1 with the member's name, phone, id and permission list.
                // The raw ArrayList cast matches the parameter type that
                // putParcelableArrayListExtra takes.
                toActivity(new Intent(mContext, AddStaffActivity.class)
                        .putExtra("type", 1)
                        .putExtra("name", data.getName())
                        .putExtra("phone", data.getPhone())
                        .putExtra("id", data.getId())
                        .putParcelableArrayListExtra("myPermission", (ArrayList) data.getPermissionIdList()));
            }
        });

        // Inflated with no parent, then attached as a list footer that holds the add-staff entry.
        // It is added before setAdapter, so the list is fully configured when the adapter
        // attaches.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.item_add_user, null);
        RelativeLayout rlytAddUser = (RelativeLayout) footView.findViewById(R.id.rlyt_add_user);
        swipeRecyclerView.addFooterView(footView);
        rlytAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer sends type 0 and no member details.
                toActivity(new Intent(mContext, AddStaffActivity.class).putExtra("type", 0));
            }
        });

        swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first show and whenever the user comes back, for example after closing
        // AddStaffActivity, so the list for sp.getShopId() is fetched again each time.
        mPresenter.getStoreUser(sp.getShopId());
    }

    @Override
    public void getPermissionListSuccess(List<StaffPermissionResponse> data) {

    }

    @Override
    public void addStoreUserSuccess() {
    }

    @Override
    public void updateStoreUserSuccess() {

    }

    @Override
    public void deleteStoreUserSuccess() {
        // Refetches instead of removing the row locally, so after a delete the list shows what the
        // server returns.
        mPresenter.getStoreUser(sp.getShopId());
    }
}
