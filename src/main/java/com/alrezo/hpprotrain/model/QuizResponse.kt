/*
 * Pairs one Quiz with an integer success value, and Gson reads the quiz from the "didyouknow" JSON
 * key instead of "quiz".
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

data class QuizResponse(
    @SerializedName("didyouknow") val quiz: Quiz,
    val success: Int
)
