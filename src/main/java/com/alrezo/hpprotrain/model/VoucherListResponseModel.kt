/*
 * Bundles a success code, a Yourpoint, and lists of ExpirePoint and Voucher entries.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class VoucherListResponseModel(
    val success: Int,
    val yourpoint: Yourpoint,
    val expirepoint: ArrayList<ExpirePoint>,
    val voucherlist: ArrayList<Voucher>
)
