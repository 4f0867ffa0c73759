/*
 * Carries a mutable ArrayList of Retail entries plus an integer success field.
 */
package com.alrezo.hpprotrain.model

data class RetailResponse(
    val retail: ArrayList<Retail>,
    val success: Int
)
