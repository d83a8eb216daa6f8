/*
 * Search screen. The text from the edit box is submitted by the search button or by the keyboard's
 * search action and handed to a MemberFragment placed in the result frame. Views are looked up in
 * initView with findViewById. The fragment is added on the first search only. Every later search
 * passes its text to that same instance.
 */
package com.synolix.microcard_shop.ui.member;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.util.KeyboardUtils;

/**
 * 会员搜索（旧版储值界面“会员”页）：输入手机号或姓名，结果由 MemberFragment 分页列出，点一行进会员详情。
 * 返回时 PersonalFragment 刷新列表和会员数。
 */
public class SearchMemberActivity extends WicardBaseActivity {

    private EditText etSearch;
    private MemberFragment memberFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_member;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        // The edit box is looked up once here and read by search() on every submit.
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The keyboard's search action is handled like the search button. Returning true consumes
        // it; any other action is left to the default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_cancel:
                // Cancel closes the screen without searching.
                finish();
                break;
        }
    }

    private void search() {
        // Trimming makes whitespace-only input count as empty, so it gets the prompt instead of a
        // search.
        String content = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入手机号或姓名");
            return;
        }
        // The keyboard is hidden before the results are shown.
        KeyboardUtils.hideSoftInput(this);
        // The result list is created on the first search and then reloaded with each new text.
        if (memberFragment == null) {
            memberFragment = MemberFragment.newInstance(0, content);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flyt_search_result, memberFragment)
                    .commit();
        } else {
            // The fragment already exists, so only its search text changes.
            memberFragment.setSearchContent(content);
        }
    }
}
