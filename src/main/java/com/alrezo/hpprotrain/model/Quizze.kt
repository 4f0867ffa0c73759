/*
 * Carries one quiz entry as four strings: id, photo, publish_date and title.
 */
package com.alrezo.hpprotrain.model

data class Quizze(
    val id: String,
    val photo: String,
    val publish_date: String,
    val title: String
)
