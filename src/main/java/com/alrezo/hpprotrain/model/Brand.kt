/*
 * Holds one brand entry as five strings: a logo, an image URL, a voucher ID, a brand ID and a
 * name.
 */
package com.alrezo.hpprotrain.model

data class Brand(
    val brand_logo: String,
    val image_url: String,
    val voucher_id: String,
    val brand_id: String,
    val brand_name: String,
)
