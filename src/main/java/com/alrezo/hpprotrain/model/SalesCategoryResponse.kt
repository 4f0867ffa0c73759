/*
 * Pairs a java.util.ArrayList of categories with an integer success value.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class SalesCategoryResponse(
    val categories: ArrayList<SalesCategory>,
    val success: Int
)
