/*
 * Holds a dashboard's level, points, ranking and progress values as an immutable data class; only
 * top_user may be null, so callers must null-check it.
 */
package com.alrezo.hpprotrain.model

data class Dashboard(
    val next_level_date: String,
    val next_level_name: String,
    val next_level_color_code: String,
    val current_level_name: String,
    val points_detail_list: ArrayList<PointsDetail>,
    val points_earned: String,
    val points_to_next_level: Int,
    val pro_expert_color: String,
    val pro_expert_image: String,
    val level_value: String,
    val rank: Int,
    val total_users: Int,
    val progressbar: Progressbar,
    val top_user: ArrayList<TopUser>?
)
