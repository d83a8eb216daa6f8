/*
 * Lists the accounts saved under the LOGIN_USER_LIST preference key and lets the user swipe one
 * away, tap one to log in with it, or add another through LoginActivity. The saved JSON is parsed
 * into BaseRequestParams and shown by ChangeUserAdapter. A tap passes the entry's credentials to
 * LoginPresenterImpl, which calls back on this activity. On success the activity stores the
 * session, fetches the store version and then opens the main screen; on failure it sends the user
 * to LoginActivity with the phone filled in. A successful return from LoginActivity reloads the
 * list.
 */
package com.synolix.microcard_shop.ui.changeuser;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.BaseRequestParams;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.login.LoginPageInfo;
import com.synolix.microcard_shop.ui.login.LoginPresenter;
import com.synolix.microcard_shop.ui.login.LoginPresenterImpl;
import com.synolix.microcard_shop.ui.login.LoginResponse;
import com.synolix.microcard_shop.ui.login.LoginView;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.util.TokenUtil;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChangeUserActivity extends WicardBaseActivity implements LoginView {

    /**
     * 跳转登录页面
     */
    private static final int TO_LOGIN = 0x01;

    @BindView(R.id.swipe_recycler_view)
    SwipeRecyclerView swipeRecyclerView;

    /**
     * 列表适配器
     */
    ChangeUserAdapter userAdapter;
    private LoginPresenter presenter;
    private SharedPreferencesUtil sp;
    /**
     * phone and pwd are set when an account is tapped and written to preferences only after that
     * login succeeds, so they hold the last tapped account.
     */
    private String phone;
    private String pwd;
    /**
     * 1 means the saved entry's password is remembered; any other value leaves pwd empty, so an
     * empty password is what gets stored.
     */
    private int isRememberPwd = 0;//是否记住密码

    /**
     * 初始化滑动菜单
     */
    private void initSwipRecycleView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        swipeRecyclerView.addItemDecoration(dividerItemDecoration);

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                //设置menue滑动宽度和背景颜色
                int width = getResources().getDimensionPixelSize(R.dimen.dp60);
                //获取滑动条目高度
                int height = getResources().getDimensionPixelSize(R.dimen.dp60);
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setWidth(width);
                deleteItem.setHeight(height);
                deleteItem.setText("删除");//设置文字
                deleteItem.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                deleteItem.setBackgroundColor(Color.RED);//设置背景颜色
                // Only this one item is added, so menuPosition 0 in the click listener is always
                // this delete item.
                swipeRightMenu.addMenuItem(
                        deleteItem);
            }
        };

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // 左侧还是右侧菜单。
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // 每个Item中Move到了那个Menu。
                // 任务列表不为空

                if (userAdapter.getData() != null && userAdapter.getData().size() != 0) {

                    if (menuPosition == 0) {//删除
                        // Removing by adapterPosition from the freshly parsed stored list relies
                        // on the adapter's rows being in the same order as the stored JSON, since
                        // the adapter is filled from that list. For example, deleting the second
                        // row removes index 1 from both.
                        String json = sp.getDataList("LOGIN_USER_LIST");

                        Gson gson = new Gson();
                        List<BaseRequestParams> list = gson.fromJson(json, new TypeToken<List<BaseRequestParams>>() {
                        }.getType());
                        list.remove(adapterPosition);
                        // The shortened list is written back before the row leaves the adapter, so
                        // a later reload from preferences shows the same rows.
                        sp.setDataList("LOGIN_USER_LIST", list);

                        userAdapter.getData().remove(adapterPosition);
                        userAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_user;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initData() {
        String json = sp.getDataList("LOGIN_USER_LIST");

        List<BaseRequestParams> list;
        // With nothing stored yet, the adapter gets an empty list instead of a parse result.
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<List<BaseRequestParams>>() {
            }.getType());
        }

        userAdapter.setData(list);

    }

    @Override
    protected void initView() {
        initSwipRecycleView();
        presenter = new LoginPresenterImpl(mContext, this);
        sp = new SharedPreferencesUtil(mContext);
        userAdapter = new ChangeUserAdapter(mContext);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Remembers the tapped account's phone and decides which password will be saved later. It
        // always sends the entry's stored password to the presenter; the remember flag affects
        // only what navigateToHome writes to preferences.
        userAdapter.setOnClickListener(new ChangeUserAdapter.OnClickListener() {
            @Override
            public void onClick(BaseRequestParams requestParams) {

                phone = requestParams.getPhone();
                isRememberPwd = requestParams.getIsRememberPwd();
                if (isRememberPwd == 1) {
                    pwd = requestParams.getPassword();
                    sp.setIsRememberPwd(true);
                } else {
                    pwd = "";
                    sp.setIsRememberPwd(false);
                }
                presenter.validateCredentials(requestParams.getPhone(), requestParams.getPassword(), requestParams.getStoreId(), requestParams.getUserType());
            }
        });

        // The add-user row is a footer placed after the saved accounts; its click opens
        // LoginActivity in add-user mode and waits for a result.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.item_add_user, null);

        RelativeLayout rlytAddUser = footView.findViewById(R.id.rlyt_add_user);
        swipeRecyclerView.addFooterView(footView);
        rlytAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, LoginActivity.class).putExtra("LOGIN_ADD_USER", true), TO_LOGIN);
            }
        });
        swipeRecyclerView.setAdapter(userAdapter);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void loginStoreSuccess(List<StoreResponse> storeResponses) {

    }

    @Override
    public void loginFail() {
        // After a failed login, the user goes to LoginActivity in add-user mode with the tapped
        // phone prefilled; setUsernameError and setPasswordError do the same.
        startActivityForResult(new Intent(mContext, LoginActivity.class).putExtra("LOGIN_ADD_USER", true).
                putExtra("LOGIN_ADD_USER_PHONE", phone), TO_LOGIN);
    }

    @Override
    public void setUsernameError() {
        startActivityForResult(new Intent(mContext, LoginActivity.class).putExtra("LOGIN_ADD_USER", true).
                putExtra("LOGIN_ADD_USER_PHONE", phone), TO_LOGIN);
    }

    @Override
    public void smsLoginSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void sendSmsSuccess() {

    }

    @Override
    public void showTip(LoginPageInfo loginPageInfo) {

    }

    @Override
    public void navigateToHome(LoginResponse loginResponse, long timeout) {
        ToastUtils.show("登录成功", mContext);
        // A null response ends here, with nothing stored and no version lookup.
        if (loginResponse == null) {
            Logger.i(getClass().getName() + "-navigateToHome()方法返回数据异常LoginResponse" + loginResponse);
            return;
        }
        // Session details from the response, plus the locally held phone and pwd, are saved before
        // the version lookup, whose success callback moves on to the main screen.
        TokenUtil.saveToken(mContext, loginResponse.getToken());
        sp.setStoreName(loginResponse.getStoreName());
        sp.setShopId(loginResponse.getStoreId());
        sp.setPhone(phone);
        sp.setPwd(pwd);
        sp.setCardType(loginResponse.getCardType());
        sp.setShopImg(loginResponse.getUrlImage());
        sp.setUserType(loginResponse.getUserType());
        String storeId = String.valueOf(loginResponse.getStoreId());
        presenter.getStoreVersionType(storeId);
    }

    @Override
    public void getStoreVersionTypeSuccess(StoreVersionTypeDto storeVersionTypeDto) {
        // The version type is stored before loginToMainActivity runs, and finish removes this
        // screen so Back does not return to the account list.
        sp.setNewVersion(storeVersionTypeDto.getVersionType());
        loginToMainActivity();
        finish();
    }

    @Override
    public void setPasswordError() {
        startActivityForResult(new Intent(mContext, LoginActivity.class).putExtra("LOGIN_ADD_USER", true).
                putExtra("LOGIN_ADD_USER_PHONE", phone), TO_LOGIN);
    }

    @Override
    public void accountExpired(Object o, String verifyCode) {

    }

    @Override
    public void call() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TO_LOGIN:
                //重新加载列表
                sp = new SharedPreferencesUtil(mContext);
                String json = sp.getDataList("LOGIN_USER_LIST");
                Gson gson = new Gson();
                List<BaseRequestParams> list = gson.fromJson(json, new TypeToken<List<BaseRequestParams>>() {
                }.getType());
                userAdapter.setData(list);
                break;
            default:
                break;
        }
    }
}
