/*
 * Wraps a single poll together with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class PollResponse(
    val poll: Poll,
    val success: Int
)
