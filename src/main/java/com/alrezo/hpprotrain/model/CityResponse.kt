/*
 * Pairs a list of City entries with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class CityResponse(
    val city: ArrayList<City>,
    val success: Int
)
