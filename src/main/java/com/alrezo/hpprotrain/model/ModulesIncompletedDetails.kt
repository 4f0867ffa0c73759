/*
 * Holds module counts, points attained and a completion date kept as text.
 */
package com.alrezo.hpprotrain.model

data class ModulesIncompletedDetails(
    val modules_completion_date: String,
    val modules_incompleted: Int,
    val points_attained: Int,
    val total_modules: Int
)
