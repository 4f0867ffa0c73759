/*
 * Outer JSON wrapper pairing the home payload with an integer success code.
 */
package com.alrezo.hpprotrain.model

data class HomeDataResponseModel(
    val home: Home,
    val success: Int
)
