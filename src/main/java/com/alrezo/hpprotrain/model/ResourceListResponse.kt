/*
 * Wraps a mutable ArrayList of ResourceListItem entries alongside an integer success field.
 */
package com.alrezo.hpprotrain.model

data class ResourceListResponse(
    val resources: ArrayList<ResourceListItem>,
    val success: Int
)
