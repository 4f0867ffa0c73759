/*
 * Carries an integer success value alongside a list of WeeklyQuestion entries.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class QuesOfWeekListResponse(
    val success: Int,
    val weekly_questions: ArrayList<WeeklyQuestion>
)
