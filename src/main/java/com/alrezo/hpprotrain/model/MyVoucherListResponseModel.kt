/*
 * Groups points, expiring points and vouchers, and only the voucher list may be null.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class MyVoucherListResponseModel(
    val success: Int,
    val yourpoint: Yourpoint,
    val expirepoint: ArrayList<ExpirePoint>,
    val voucherlist: ArrayList<Voucher>?
)
