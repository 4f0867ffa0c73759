/*
 * Groups entries under a single invoice string; salesentry is "1" unless the caller passes another
 * value.
 */
package com.alrezo.hpprotrain.model

data class SalesEntryRequest(
    val entries: List<SalesEntry>,
    val invoice: String,
    val salesentry: String = "1"
)
