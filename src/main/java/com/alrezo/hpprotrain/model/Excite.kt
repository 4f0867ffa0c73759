/*
 * Same fields as Engage, including the engage_ prefixed names, but a distinct type that is not
 * interchangeable with it.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances go through Java object serialization, which
 * works because all fields are strings or integers.
 */
data class Excite(val engage_heading: String,
                  val engage_id: String,
                  val engage_title: String,
                  val image_url: String,
                  val type: Int,
                  val progress: Int): Serializable
