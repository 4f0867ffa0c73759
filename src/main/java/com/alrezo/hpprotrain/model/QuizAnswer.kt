/*
 * Only isSelected is mutable, defaulting to false, so selection changes in place.
 */
package com.alrezo.hpprotrain.model

data class QuizAnswer(
    val answer: String,
    val isCorrect: Boolean,
    var isSelected: Boolean = false,
    val option: Int
)
