/*
 * Declares a class with no properties, so its instances carry no data.
 */
package com.synolix.microcard_shop.beans

class VoucherVerificationDto(

)
