/*
 * Holds one voucher's fields; points and redemption value are Strings, so parse them before doing
 * arithmetic.
 */
package com.alrezo.hpprotrain.model

data class Reward(
    val brand_logo: String,
    val image_url: String,
    val product_name: String,
    val voucher_id: String,
    val voucher_redeem_points: String,
    val voucher_redemption_value: String
)
