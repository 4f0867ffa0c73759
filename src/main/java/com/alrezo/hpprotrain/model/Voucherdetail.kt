/*
 * Full detail record of one voucher: text fields, brand identifiers, redeem points and redemption
 * value, all held as non-null strings.
 */
package com.alrezo.hpprotrain.model

data class Voucherdetail(
    val brand_logo: String,
    val catalog: String,
    val description: String,
    val descriptionlong: String,
    val image_url: String,
    val instructions: String,
    val product_name: String,
    val termsandconditions: String,
    val voucher_id: String,
    val brand_id: String,
    val brand_name: String,
    val voucher_redeem_points: String,
    val voucher_redemption_value: String
)
