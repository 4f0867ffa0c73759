/*
 * Immutable value holder pairing a name string with a thumb string.
 */
package com.alrezo.hpprotrain.model

data class SalesModule (val name : String, val thumb: String)
