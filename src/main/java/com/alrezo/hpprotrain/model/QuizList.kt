/*
 * Pairs a title string with the list of Quizze entries under it.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class QuizList(val title: String,
                    val data: ArrayList<Quizze>)
