/*
 * Wraps a mutable list of polls with an integer success value.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class PollListResponse(
    val polls: ArrayList<Poll>,
    val success: Int
)
