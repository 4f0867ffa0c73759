/*
 * Holds a city name together with its string ID.
 */
package com.alrezo.hpprotrain.model

data class City(
    val city: String,
    val id: String
)
