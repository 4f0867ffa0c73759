/*
 * Holds one resource list entry, with every field, including the publish date, kept as a plain
 * String.
 */
package com.alrezo.hpprotrain.model

data class ResourceListItem(
    val id: String,
    val photo: String,
    val publish_date: String,
    val title: String,
    val type: String,
    val video: String,
    val pdf: String
)
