/*
 * Carries a sync result, and every field is nullable and defaults to null.
 */
package com.synolix.microcard_shop.beans

data class SyncResponse(var recordId: String? = null, var isVerified: Boolean? = null, var message: String? = null)
