/*
 * Carries one modification record in which every field is a nullable string defaulting to null, so
 * an instance can be built with no arguments.
 */
package com.synolix.microcard_shop.beans

/**
 * Dates, times and payments are kept as raw strings, with no parsing or checks here.
 */
data class ModifyListItemBean(

    var consumeDate: String? = null,
    var consumeId: String? = null,
    var createId: String? = null,
    var createTime: String? = null,
    var customerName: String? = null,
    var editDetail: String? = null,
    var editType: String? = null,
    var id: String? = null,
    var mobile: String? = null,
    var name: String? = null,
    var payments: String? = null,
    var recordId: String? = null,

    )
