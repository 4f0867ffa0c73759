/*
 * Holds fifteen settings as one immutable value; as a Kotlin data class it gets structural equals,
 * hashCode, toString, copy and componentN functions.
 */
package com.alrezo.hpprotrain.model

/**
 * Every property is a non-null String, including the points_ ones, so any arithmetic needs parsing
 * first.
 */
data class UserDefinitions(
    val access_games: String,
    val access_module: String,
    val access_module_rating: String,
    val access_quiz: String,
    val access_resource: String,
    val access_rewards: String,
    val access_trivia: String,
    val points_games: String,
    val points_module_completion: String,
    val points_module_rating: String,
    val points_proexpert: String,
    val points_profile_completion: String,
    val points_quiz: String,
    val points_welcome_bonus: String,
    val sales_update: String
)
