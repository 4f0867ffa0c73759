/*
 * Pairs one Resource with an integer success field in a single immutable value.
 */
package com.alrezo.hpprotrain.model

data class ResourceDetailsResponse(
    val resource: Resource,
    val success: Int
)
