/*
 * Pairs MyAccountData with a message and an integer success value.
 */
package com.alrezo.hpprotrain.model

data class MyAccountResponseModel(
    val `data`: MyAccountData,
    val message: String,
    val success: Int
)
