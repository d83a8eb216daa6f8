/*
 * Holds a titled performance entry's figures and its id.
 */
package com.synolix.microcard_shop.beans

/**
 * All fields are nullable Strings that default to null, so the figures are held as text.
 */
data class GeneralPerformanceDetail(
    /**标题*/
    var title: String? = null,
    /**业绩*/
    var achievement: String? = null,
    /**占比*/
    var proportion: String? = null,
    /**提成*/
    var commission: String? = null,
    /**数量*/
    var number: String? = null,
    /**id*/
    var id: String? = null
)
