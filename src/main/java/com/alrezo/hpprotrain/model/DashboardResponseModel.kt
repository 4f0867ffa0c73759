/*
 * Wraps one Dashboard with an integer success value.
 */
package com.alrezo.hpprotrain.model

data class DashboardResponseModel(
    val dashboard: Dashboard,
    val success: Int
)
