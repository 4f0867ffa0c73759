/*
 * Immutable brand record in which every field, ids and read_status included, is a String.
 */
package com.alrezo.hpprotrain.model

data class SalesBrand(
    val brand_name: String,
    val group_id: String,
    val id: String,
    val image: String,
    val pdf: String,
    val read_status: String
)
