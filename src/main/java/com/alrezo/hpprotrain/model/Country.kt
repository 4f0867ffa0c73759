/*
 * Holds a country's string ID and its name.
 */
package com.alrezo.hpprotrain.model

data class Country(
    val country_id: String,
    val country_name: String
)
