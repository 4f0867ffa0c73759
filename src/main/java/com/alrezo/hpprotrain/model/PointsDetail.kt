/*
 * Groups frequency, incomplete-module and score details with the points attained for one
 * month_year string.
 */
package com.alrezo.hpprotrain.model

data class PointsDetail(
    val frequency_details: FrequencyDetails,
    val modules_incompleted_details: ModulesIncompletedDetails,
    val month_year: String,
    val score_details: ScoreDetails,
    val points_attained: Int
)
