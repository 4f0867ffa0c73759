/*
 * Pairs a feature description with its icon string; Java-serializable.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

data class KeyFeature(
    val key_description: String,
    val key_icon: String
) : Serializable
