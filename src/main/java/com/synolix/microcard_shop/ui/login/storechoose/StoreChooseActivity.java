/*
 * Lets the user pick one store from a list passed in by the caller, with a search box that filters
 * the list by store name or chain number. The list arrives serialized in the intent, and
 * StoreChooseAdapter's choose position tracks the selection. On submit, a caller tagged
 * "LoginActivity" gets the chosen store back at once with result code 1000. Any other caller first
 * triggers a presenter request for the store's version type. updateStoreVersionType then either
 * returns the store the same way or saves the new version and opens the main screen.
 */
package com.synolix.microcard_shop.ui.login.storechoose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreChooseActivity extends WicardBaseActivity<StoreChoosePresenter> implements StoreChooseContract.View {

    StoreChooseAdapter adapter;
    /**
     * Full list from the intent; every search filters this list, and clearing the search shows it
     * again.
     */
    List<StoreResponse> stores;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edit_search_chain)
    EditText mEditSearchChain;
    @BindView(R.id.ll_search_store)
    LinearLayout mLlSearchStore;

    private List<StoreResponse> searchList;
    /**
     * Set on submit and read again in updateStoreVersionType once the network reply arrives.
     */
    StoreResponse selectedStore;

    /**
     * Value of the "from" extra, compared with "LoginActivity" to decide whether the version check
     * is skipped.
     */
    String fromActivity;

    /**
     * The context is cast to Activity so it can start for a result, and the list is cast to
     * Serializable for putExtra, so its runtime type must be serializable.
     */
    public static void startActivityForResult(Context context, List<StoreResponse> list, String fom,int requestCode) {
        Intent intent = new Intent(context, StoreChooseActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("from", fom);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_store_choose;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new StoreChoosePresenter(this, mContext);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Reads back the list that startActivityForResult wrote under the "list" key.
        stores = (List<StoreResponse>) getIntent().getSerializableExtra("list");
        fromActivity = getIntent().getStringExtra("from");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new StoreChooseAdapter(mContext);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // Only records the index and redraws; the store itself is read from the adapter on
                // submit.
                adapter.setChoosePosition(pos);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setData(stores);
        btnSubmit.setOnClickListener(this);
        mEditSearchChain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = mEditSearchChain.getText().toString();

                    // An empty query, or a null or empty source list, shows the full list
                    // unchanged.
                    if (TextUtils.isEmpty(search) || stores == null || stores.size() <= 0) {

                        adapter.setData(stores);
                    } else {
                        searchList = new ArrayList<>();
                        for (StoreResponse r : stores) {
                            // A store missing either its name or its chain number is dropped even
                            // if the other field matches. Example: query "12" keeps a store with
                            // chain "A123" and name "Shop", but drops one named "Store12" with no
                            // chain number.
                            if (!TextUtils.isEmpty(r.getStoreName()) && !TextUtils.isEmpty(r.getChainNo())) {
                                // Substring match on either field, case-sensitive as
                                // String.contains is.
                                if (r.getStoreName().contains(search) || r.getChainNo().contains(search)) {
                                    searchList.add(r);
                                }
                            }
                        }

                        adapter.setData(searchList);
                    }
                    // Returning true consumes the search action; any other editor action returns
                    // false so default handling still runs.
                    return true;
                }
                return false;
            }
        });

        mEditSearchChain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box restores the full list without a search key press.
                if (TextUtils.isEmpty(s.toString())) {
                    adapter.setData(stores);
                }
            }
        });


    }

    /**
     * Handles both the submit button, wired in initData, and the search row, wired through the
     * annotation.
     */
    @OnClick(R.id.ll_search_store)
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_submit) {

            // -1 is the adapter's "nothing chosen" value.
            if (adapter.getChoosePosition() == -1) {
                showToast("请选择店铺");
            } else {
                // The index is looked up in the list the adapter currently shows, which may be the
                // filtered search results rather than stores.
                selectedStore = adapter.getData().get(adapter.getChoosePosition());
                if (fromActivity.equals("LoginActivity")) {

                    // The login caller receives result code 1000 with the store under
                    // "chooseData".
                    setResult(1000, new Intent().putExtra("chooseData", selectedStore));
                    finish();
                } else {
                    // The reply comes back through the presenter into updateStoreVersionType.
                    mPresenter.getStoreVersionType(String.valueOf(selectedStore.getStoreId()));
                }
            }
        } else if(v.getId() == R.id.ll_search_store){
            // Tapping the search row only asks for the soft keyboard on the search field.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditSearchChain, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void updateStoreVersionType(StoreVersionTypeDto versionType) {
        //门店版本没升级
        if (sp.getNewVersion() == versionType.getVersionType()) {
            setResult(1000, new Intent().putExtra("chooseData", selectedStore));
            finish();
        } else {
            // Saving the new version first means a later check that gets the same value takes the
            // return branch above.
            sp.setNewVersion(versionType.getVersionType());
            toActivity(getMainIntent(true, selectedStore));
            finish();
        }
    }
}
