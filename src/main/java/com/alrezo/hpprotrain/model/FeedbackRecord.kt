/*
 * Records are typed as List<Any>, so callers must check or cast each element.
 */
package com.alrezo.hpprotrain.model

data class FeedbackRecord(
    val records: List<Any>
)
