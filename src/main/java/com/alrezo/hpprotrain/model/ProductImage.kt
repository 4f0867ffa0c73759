/*
 * Holds a single image URL string and implements java.io.Serializable.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

data class ProductImage(val image_url: String): Serializable
