/*
 * Pairs a non-null ProductDetails payload with an integer success value.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

data class ProductDetailsResponseModel(val data: ProductDetails, val success: Int): Serializable
