/*
 * Tracks paging position, the loaded items and observable refresh, load-more and empty flags for
 * one paged list.
 */
package com.synolix.microcard_shop.model

import androidx.lifecycle.MutableLiveData

/**
 * As a data class, copy() reuses the same list, map and LiveData objects rather than cloning them.
 */
data class ListState<T>(
    var currentPage: Int = 1,
    var currentIndex: Int = 0,
    var pageSize: Int = 10,
    var dataList: MutableList<T> = mutableListOf(),
    var refreshState: MutableLiveData<Boolean> = MutableLiveData(),
    var loadMoreState: MutableLiveData<Boolean> = MutableLiveData(),
    var showEmpty: MutableLiveData<Boolean> = MutableLiveData(),
    var hasMore: Boolean = true,
    var extraParams: Map<String, Any> = mutableMapOf()
)
