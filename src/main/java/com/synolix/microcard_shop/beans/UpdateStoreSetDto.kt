/*
 * Carries one store setting, consumePwdCheckFlag, which stays null unless set.
 */
package com.synolix.microcard_shop.beans

data class UpdateStoreSetDto (
    var consumePwdCheckFlag: Int? = null,
)
