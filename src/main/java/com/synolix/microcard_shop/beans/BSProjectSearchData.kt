/*
 * Holds one page of project search results: paging figures plus a list of Item0 entries. Every
 * property has a default, so either class can be built with no arguments.
 */
package com.synolix.microcard_shop.beans

/**
 * Paging values are strings, so callers must parse them before any arithmetic, and list may be
 * null as well as empty.
 */
data class BSProjectSearchData(var currentPage:String?=null,
                               var list:MutableList<Item0>?=null,
                               var pageSize:String?=null,
                               var totalPages:String?=null,
                               var totalRecord:String?=null
                   ){

    /**
     * As a data class, equals and hashCode include isChecked and count, so changing the selection
     * or quantity changes equality.
     */
    data class Item0(
            var cost: String?=null,
            var createTs: String?=null,
            var creator: String?=null,
            var discount: String?=null,
            var fixedCost: String?=null,
            var id: String?=null,
            var itemCode: String?=null,
            var itemIndex: String?=null,
            var itemType: String?=null,
            var itemTypeList: String?=null,
            var name: String?=null,
            var payType: String?=null,
            var price: String?=null,
            var recently_time: String?=null,
            var remark: String?=null,
            var royaltyItemDto: String?=null,
            var standardprice: String?=null,
            var status: String?=null,
            var isChecked: Boolean = false, //判断当前项目是否勾中
            var count: Int? = null, //项目数量
            var itemPicture: String? = null//项目的图片
    )


}
