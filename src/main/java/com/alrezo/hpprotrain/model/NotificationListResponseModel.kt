/*
 * Pairs a mutable list of notification items with an integer success value.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class NotificationListResponseModel(
    val notificationlist: ArrayList<NotificationItem>,
    val success: Int
)
