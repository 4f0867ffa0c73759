/*
 * Pairs a colour code string with an integer progress value.
 */
package com.alrezo.hpprotrain.model

data class ColorDetails(
    val color_code : String,
    val current_progress : Int
)
