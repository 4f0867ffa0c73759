/*
 * Wraps a single DidYouKnow entry with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class DidYouKnowResponse(
    val didyouknow: DidYouKnow,
    val success: Int
)
