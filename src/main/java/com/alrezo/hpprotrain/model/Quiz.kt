/*
 * Describes one quiz entry with its QuizAnswer options; every other field, is_answered included,
 * is kept as a String.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class Quiz(
    val answers: ArrayList<QuizAnswer>,
    val correct: String,
    val id: String,
    val incorrect: String,
    val photo: String,
    val publish_date: String,
    val question: String,
    val title: String,
    val is_answered: String,
    val already_answered_msg: String
)
