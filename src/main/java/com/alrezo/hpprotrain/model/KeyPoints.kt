/*
 * Lists KeyFeature entries under a heading label; both types are Serializable.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

data class KeyPoints(
    val key_features: ArrayList<KeyFeature>,
    val key_heading_label: String
) : Serializable
