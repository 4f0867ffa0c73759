/*
 * One user's leaderboard row with score, logins, rank and picture; only level_color_code is
 * nullable.
 */
package com.alrezo.hpprotrain.model

data class Leaderboard(
    val average_score: Int,
    val logins: Int,
    val modules_completed: String,
    val name: String,
    val rank: Int,
    val user_id: String,
    val user_pic: String,
    val level_color_code: String?
)
