/*
 * Pairs a nullable list of Product entries with an integer success value.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class ProductsResponseModel(
    val ProductList: ArrayList<Product>?,
    val success: Int
)
