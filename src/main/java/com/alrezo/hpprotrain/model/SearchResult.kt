/*
 * One search hit with id, URLs, name and sku; type and is_special_module are Ints.
 */
package com.alrezo.hpprotrain.model

data class SearchResult(
    val id: String,
    val image_url: String,
    val pdf_url: String,
    val product_name: String,
    val sku: String,
    val type: Int,
    val is_special_module: Int
)
