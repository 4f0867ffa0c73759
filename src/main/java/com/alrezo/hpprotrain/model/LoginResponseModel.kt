/*
 * Wraps LoginData with a message and an integer success value as one response.
 */
package com.alrezo.hpprotrain.model

data class LoginResponseModel(
    val `data`: LoginData,
    val message: String,
    val success: Int
)
