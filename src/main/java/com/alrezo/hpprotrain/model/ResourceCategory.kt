/*
 * Describes one resource category by cat_name, along with its id and photo strings.
 */
package com.alrezo.hpprotrain.model

data class ResourceCategory(
    val cat_name: String,
    val id: String,
    val photo: String
)
