/*
 * Holds a consume-password check result, with all three fields defaulting to null.
 */
package com.synolix.microcard_shop.beans

data class VerifyConsumePwdResponseData(
    var needCheck: Boolean? = null,
    var pass: Boolean? = null,
    var msg: String? = null,
)
