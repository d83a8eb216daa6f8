/*
 * Pairs a generated QR code string with store contact details, all nullable and null by default.
 */
package com.synolix.microcard_shop.beans

data class AppointmentQrCodeDto(
    /*generate qrcode*/
    var generateQrCode: String? = null,
    /*店名*/
    var storeName: String? = null,
    /*phone*/
    var phone: String? = null,
    /*详细地址*/
    var detailedAddress: String? = null
)
