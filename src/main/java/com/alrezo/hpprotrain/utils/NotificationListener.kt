package com.alrezo.hpprotrain.utils

/**
 * A callback for one notification id being read, and for a list of selected ids.
 */
interface NotificationListener {
    fun onRead(notifId: String)
    fun onSelected(list: ArrayList<String>)
}
