/*
 * Holds question text, its id and answers; Serializable allows Java object serialization.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable
import java.util.ArrayList

data class Question(
    val answers: ArrayList<Answer>,
    val question: String,
    val question_id: String
):Serializable
