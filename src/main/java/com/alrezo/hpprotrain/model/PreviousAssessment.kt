/*
 * Keeps a past assessment's times, counts and scores, all as strings, and implements Serializable.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

data class PreviousAssessment(
    val id: String,
    val correct_answer: String,
    val start_time: String,
    val time_taken: String,
    val total_question: String,
    val total_score: String
) : Serializable
