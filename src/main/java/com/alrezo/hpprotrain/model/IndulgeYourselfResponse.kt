/*
 * Wraps an Indulges payload together with an integer success field.
 */
package com.alrezo.hpprotrain.model

data class IndulgeYourselfResponse(
    val indulges: Indulges,
    val success: Int
)
