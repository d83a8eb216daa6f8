// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (the library is not served here): called when the user pulls up for more.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
