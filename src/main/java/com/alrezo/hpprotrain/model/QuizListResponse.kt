/*
 * Holds a list of Quizze entries under the field quizes, together with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class QuizListResponse(val quizes : ArrayList<Quizze>, val success: Int)
