/*
 * Pairs a list of Learning entries with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class CurrentlyLearningResponseModel(
    val CurrentLearningList: ArrayList<Learning>,
    val success: Int
)
