/*
 * Bundles a list of Country entries and a list of Types entries with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class CountriesListResponseModel(
 val country: ArrayList<Country>,
 val success: Int,
 val type: ArrayList<Types>
)
