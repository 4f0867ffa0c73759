/*
 * Holds one user's profile as a data class, with equality, hashing, copy and toString generated
 * from every constructor property, and most values kept as text.
 */
package com.alrezo.hpprotrain.model

/**
 * Fields declared var can be reassigned in place, while val fields change only through copy; type
 * and type_id are the only nullable ones, and is_reward is the only Int.
 */
data class UserDetails(
    var address: String,
    val average_score: String,
    val country_id: String,
    val id: String,
    val image_url: String,
    val learning_status: String,
    val modules_completed: String,
    var news_subscription: String,
    var name: String,
    var lname: String,
    var dob: String,
    val points_earned: String,
    val thumnail_url: String,
    var user_lang_code: String,
    val user_lang_id: String,
    val user_lang_name: String,
    val store_name: String,
    val store: String,
    val store_address_name: String,
    val store_address: String,
    var user_pic: String,
    var level_color_code: String,
    var phone: String,
    var tnc: String,
    var type: String?,
    var type_id: String?,
    var agency_name: String,
    var country_name: String,
    var city_id: String,
    var city_name: String,
    var retail: String,
    var retail_name: String,
    val is_reward: Int
)
