/*
 * Pairs a list of Brand entries with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class BrandsListResponseModel(
    val getbrandslist: ArrayList<Brand>,
    val success: Int
)
