/*
 * Selection data: position and tabId are required; groupId and seriesId default empty.
 */
package com.alrezo.hpprotrain.utils

data class EventGroupSelected(val position: Int, val tabId: String, val groupId: String = "", val seriesId: String = "")
