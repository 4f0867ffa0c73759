/*
 * Carries an assessment's questions in all_question, a mutable list.
 */
package com.alrezo.hpprotrain.model

data class AssessmentResponseModel(val all_question: ArrayList<Question>)
