/*
 * Holds one string value, compared and copied as a data class.
 */
package com.alrezo.hpprotrain.model

data class ActionsRequired(val value: String)
