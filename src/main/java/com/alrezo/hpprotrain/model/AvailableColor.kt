package com.alrezo.hpprotrain.model

import java.io.Serializable

/**
 * isSelected is client state and starts false; selected is the same flag under a second name.
 */
data class AvailableColor(
    val color_code: String,
    val color_name: String,
    val product_images: ArrayList<ProductImage>?,
    var isSelected: Boolean = false
) : Serializable {
    // Both names would compile to setSelected(boolean), so this setter gets another JVM name.
    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedFlag") set(value) { isSelected = value }
}
