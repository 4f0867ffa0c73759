/*
 * Holds one category's name, id and photo, each kept as a string.
 */
package com.alrezo.hpprotrain.model

data class FAQCategory(
    val cat_name: String,
    val id: String,
    val photo: String
)
