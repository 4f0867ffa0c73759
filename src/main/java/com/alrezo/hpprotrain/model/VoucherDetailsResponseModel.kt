/*
 * Pairs an integer success code with one Voucherdetail and a Yourpoint value.
 */
package com.alrezo.hpprotrain.model

data class VoucherDetailsResponseModel(
    val success: Int,
    val voucherdetail: Voucherdetail,
    val yourpoint: Yourpoint
)
