/*
 * Records one voucher purchase; the date is a Long, redeem points a String, and the URL may be
 * null.
 */
package com.alrezo.hpprotrain.model

data class Transaction(
        val product_name: String,
        val purchased_date: Long,
        val voucher_id: String,
        val voucher_url: String?,
        val voucher_redeem_points: String
)
