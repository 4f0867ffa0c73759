/*
 * Pairs a month with a point value, both strings, so arithmetic on points needs parsing first.
 */
package com.alrezo.hpprotrain.model

data class ExpirePoint(
    val month: String,
    val point: String
)
