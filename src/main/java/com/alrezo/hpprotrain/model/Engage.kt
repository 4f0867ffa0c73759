/*
 * Immutable record of one item with heading, id, title and image URL strings plus integer type and
 * progress.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances go through Java object serialization, which
 * works because every field is a String or Int.
 */
data class Engage(val engage_heading: String,
                  val engage_id: String,
                  val engage_title: String,
                  val image_url: String,
                  val type: Int,
                  val progress: Int): Serializable
