/*
 * Groups vouchers under a title; data is a mutable java.util.ArrayList.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class VoucherList(val title: String, val data: ArrayList<Voucher>)
