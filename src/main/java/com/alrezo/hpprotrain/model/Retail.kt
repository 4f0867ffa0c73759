/*
 * Pairs a String id with a String retail value; data-class equality compares both.
 */
package com.alrezo.hpprotrain.model

data class Retail(
    val id: String,
    val retail: String
)
