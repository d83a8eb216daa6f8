/*
 * Holds the expense data classes, all nested in one wrapper class: a full expense record with its
 * category name and attached voucher files, one voucher file, a page of expense categories, a
 * category entry, and a flatter expense form that refers to its category and vouchers by ID only.
 * @Parcelize generates the Parcelable code for each class, so instances can be put in a Bundle or
 * Intent.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Has no members of its own and serves only to group the nested classes.
 */
class ExpenseBean {

    /**
     * type and costWay are Strings here but Ints in ExpenseDto. amount is kept as text in yuan, so
     * no number parsing or rounding happens in this class. vouchers starts as an empty list but
     * can still be set to null.
     */
    @Parcelize
    data class ExpenseRecordDto constructor(
        var id: String? = null,
        /**
         * 员工ID
         */
        var staffId: Int? = null,
        /**
         * 支出分类名称
         */
        var categoryName: String? = null,
        /**
         * 类型：1-收入 2-支出
         */
        var type: String? = null,

        /**
         * 支出总金额（元）
         */
        var amount: String? = null,
        /**
         * 支出方式
         */
        var costWay: String? = null,
        /**
         * 操作人姓名
         */
        var operation: String? = null,
        /**
         * 备注
         */
        var remark: String? = null,
        /**
         * 支出时间
         */
        var costDate: String? = null,
        /**
         * 支出凭证信息
         */
        var vouchers: List<VoucherDto>? = listOf()
    ): Parcelable

    /**
     * Every field is nullable, so a voucher may carry only some of its ID, URL and name.
     */
    @Parcelize
    data class VoucherDto constructor(
        /**
         * 文件id
         */
        var fileId: Int? = null,
        /**
         * 文件访问路径
         */
        var fileUrl: String? = null,
        /**
         * 文件名称
         */
        var fileName: String? = null
    ): Parcelable


    /**
     * The paging fields are all nullable and list may be null, so a reader has to handle missing
     * page data.
     */
    @Parcelize
    data class CostCategoryDto constructor(

        var list: List<CostCategoryItemDto>? = listOf(),
        /**
         * 当前页码
         */
        var currentPage: Int? = null,
        /**
         * 页条数
         */
        var pageSize: Int? = null,
        /**
         * 总页数
         */
        var totalPages: Int? = null,
        /**
         * 总记录数
         */
        var totalRecord: Int? = null
    ): Parcelable

    /**
     * isChecked and lastItem are non-null and default to false, unlike the nullable id, name,
     * remark and icon.
     */
    @Parcelize
    data class CostCategoryItemDto constructor(
        /**
         * 支出分类id
         */
        var id: Int? = null,

        /**
         * 支出类型名称
         */
        var categoryName: String? = null,
        /**
         * 备注说明
         */
        var remark: String? = null,
        /**
         * 是否选中
         */
        var isChecked: Boolean = false,
        /**
         * 图标
         */
        var icon: Int? = null,
        /**
         * 是否为最后一个分类
         */
        var lastItem: Boolean = false
    ): Parcelable


    /**
     * type and costWay use the numeric codes described on each field, and voucherFileIds holds
     * file IDs as Strings even though VoucherDto.fileId is an Int.
     */
    @Parcelize
    data class ExpenseDto constructor(

        var id: String? = null,
        var costDate: String? = null,
        /**
         * 支出分类ID
         */
        var categoryId: Int? = null,
        /**
         * 类型：1-收入 2-支出
         */
        var type: Int? = null,
        /**
         * 支出金额（元）
         */
        var amount: String? = null,
        /**
         * 支出方式：1-现金支出 2-转账支出
         */
        var costWay: Int? = null,
        /**
         * 操作人姓名
         */
        var operation: String? = null,
        /**
         * 备注
         */
        var remark: String? = null,
        /**
         * 支出凭证文件ID
         */
        var voucherFileIds: List<String>? = listOf()
    ): Parcelable
}
