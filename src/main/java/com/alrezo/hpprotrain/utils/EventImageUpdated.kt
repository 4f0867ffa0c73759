/*
 * Immutable value carrying the new image_url string after an image update.
 */
package com.alrezo.hpprotrain.utils

data class EventImageUpdated(val image_url: String)
