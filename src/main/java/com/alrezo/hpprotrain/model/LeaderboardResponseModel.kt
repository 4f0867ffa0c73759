/*
 * Wraps a list of Leaderboard rows with a total_rows count and an integer success value.
 */
package com.alrezo.hpprotrain.model

data class LeaderboardResponseModel(
    val leaderboard: ArrayList<Leaderboard>,
    val total_rows: Int,
    val success: Int
)
