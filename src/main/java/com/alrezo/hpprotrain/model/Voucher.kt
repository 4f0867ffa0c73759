/*
 * Holds one voucher as an immutable value record.
 */
package com.alrezo.hpprotrain.model

/**
 * purchased_date defaults to 0, and only voucher_url may be null.
 */
data class Voucher (
    val brand_logo:String,
    val image_url: String,
    val voucher_url: String?,
    val product_name: String,
    val purchased_date: Long = 0,
    val voucher_id: String,
    val voucher_redeem_points: String,
    val voucher_redemption_value: String)
