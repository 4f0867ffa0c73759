/*
 * Holds an id, an indulge_name and a photo, all as strings.
 */
package com.alrezo.hpprotrain.model

data class IndulgeCategory(
    val id: String,
    val indulge_name: String,
    val photo: String
)
