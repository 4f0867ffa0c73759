/*
 * Holds a list of ResourceCategory entries under categories, together with an integer success
 * value.
 */
package com.alrezo.hpprotrain.model

data class ResourceCategoryResponse(val categories: ArrayList<ResourceCategory>, val success: Int)
