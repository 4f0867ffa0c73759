/*
 * Holds one thought entry with its text, photo and date kept as strings; feedback may be null.
 */
package com.alrezo.hpprotrain.model

data class Thought(val feedback: Feedback?,
                   val id: String,
                   val photo: String,
                   val publish_date: String,
                   val question: String,
                   val title: String
)
