/*
 * Describes a ranked user, where scores and logins are Int, modules_completed is String, and
 * picture and color code may be null.
 */
package com.alrezo.hpprotrain.model

data class TopUser(
        val average_score: Int,
        val logins: Int,
        val modules_completed: String,
        val name: String,
        val user_id: String,
        val user_pic: String?,
        val level_color_code: String?
)
