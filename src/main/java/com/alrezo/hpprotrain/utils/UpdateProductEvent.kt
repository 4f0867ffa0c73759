/*
 * Wraps one ProductDetails; data-class equality and copy work on that field.
 */
package com.alrezo.hpprotrain.utils

import com.alrezo.hpprotrain.model.ProductDetails

data class UpdateProductEvent(
    val productDetails: ProductDetails
)
