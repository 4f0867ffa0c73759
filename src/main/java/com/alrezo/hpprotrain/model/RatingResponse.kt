/*
 * Pairs one FeedbackRecord with an integer success value, keeping the two together as one result.
 */
package com.alrezo.hpprotrain.model

data class RatingResponse(
    val feedback: FeedbackRecord,
    val success: Int
)
