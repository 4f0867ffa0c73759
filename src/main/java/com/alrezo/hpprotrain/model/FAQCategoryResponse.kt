/*
 * Wraps a mutable java.util.ArrayList of FAQCategory entries with an integer success code.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class FAQCategoryResponse(
    val categories: ArrayList<FAQCategory>,
    val success: Int
)
