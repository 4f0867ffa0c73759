/*
 * Holds a poll's question, options and metadata; yourAnswer is nullable, so it may be absent.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class Poll(
    val id: String,
    val options: ArrayList<PollOption>,
    val photo: String,
    val publish_date: String,
    val question: String,
    val title: String,
    val yourAnswer: YourAnswer?
)
