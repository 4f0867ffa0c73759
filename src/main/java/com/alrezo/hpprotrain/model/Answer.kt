package com.alrezo.hpprotrain.model

import java.io.Serializable

/**
 * isSelected is client state and starts false; option is the id sent back for the chosen answer.
 */
data class Answer(
    val answer: String,
    val isCorrect: Boolean,
    var isSelected: Boolean = false,
    val option: String
) : Serializable
