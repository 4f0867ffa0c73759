/*
 * Carries an integer success value alongside a single WeeklyQuestion entry.
 */
package com.alrezo.hpprotrain.model

data class QuesOfWeekResponse(
    val success: Int,
    val weekly_question: WeeklyQuestion
)
