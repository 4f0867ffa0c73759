/*
 * One learning module entry; progress_bar is an Int, while is_special_module is a String.
 */
package com.alrezo.hpprotrain.model

data class Learning(
    val id: String,
    val image_url: String,
    val product_name: String,
    val progress_bar: Int,
    val sku: String,
    val is_special_module:String
)
