/*
 * Immutable holder for a weekly question and its Answer list; every other field, is_answered
 * included, is a String.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class WeeklyQuestion(
	val already_answered_msg: String,
	val answers: ArrayList<Answer>,
	val correct: String,
	val id: String,
	val incorrect: String,
	val is_answered: String,
	val photo: String,
	val publish_date: String,
	val question: String,
	val title: String
)
