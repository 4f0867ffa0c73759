/*
 * Pairs a String id with a String store value; data-class equality compares both.
 */
package com.alrezo.hpprotrain.model

data class RetailStore(
    val id: String,
    val store: String
)
