/*
 * Holds a group_id and a read_status, and read_status is "1" whenever a caller gives only
 * group_id.
 */
package com.alrezo.hpprotrain.model

data class ReadOverviewRequest(
    val group_id : String,
    val read_status : String = "1"
)
