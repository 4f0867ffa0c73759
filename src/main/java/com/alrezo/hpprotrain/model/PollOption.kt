/*
 * Holds one poll option's id, text, answer string and Double vote_per.
 */
package com.alrezo.hpprotrain.model

data class PollOption(
    val id: String,
    val option: String,
    val answer: String,
    val vote_per: Double
)
