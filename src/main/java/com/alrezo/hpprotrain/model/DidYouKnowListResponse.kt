/*
 * Pairs a list of Doyouknow items with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class DidYouKnowListResponse(
    val didyouknow: ArrayList<Doyouknow>,
    val success: Int
)
