/*
 * Wraps a list of Voucher objects; the list itself stays mutable.
 */
package com.alrezo.hpprotrain.utils

import com.alrezo.hpprotrain.model.Voucher
import java.util.ArrayList

data class EventRewardsFetched(val list: ArrayList<Voucher>)
