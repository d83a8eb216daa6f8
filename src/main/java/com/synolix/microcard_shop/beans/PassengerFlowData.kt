/*
 * Holds a staff id and name with two counts, num and maxNum, all nullable strings.
 */
package com.synolix.microcard_shop.beans

data class PassengerFlowData(var maxNum: String? = null, var num: String? = null, var staffId: String? = null,
                             var staffName: String? = null)
