package com.synolix.microcard_shop.beans

/**
 * 预约列表返回
 */
data class AppointmentListData(
    val pageSize: Int,                                  //一页有多少个数据
    val currentPage: Int,                               // 当前页
    val totalRecord: Int,                               //总共有多少个
    val totalPages: Int,                                //总共多少页
    val list: List<AppointmentListItem>                 //数据list
)
