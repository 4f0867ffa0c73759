/*
 * Gathers the whole home screen payload into one object that Gson fills from JSON: learning,
 * reward, resource and HOTM lists beside the user's level, score and points.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

data class Home(
    @SerializedName("HomeCurrentLearningList") val homeCurrentLearningList: ArrayList<Learning>,
    @SerializedName("IncompleteModulesList") val incompleteModulesList: ArrayList<Learning>,
    val RewardList: ArrayList<Reward>,
    val sales_module: ArrayList<SalesModule>?,
    val average_score: Int,
    val level: String,
    val level_color_code: String,
    val modules_completed: Int,
    val points_earned: String,
    val next_level: String,
    val points_require: String,
    val progressbar: Progressbar,
    val unread_notification_count: Int,
    val actions_required: ArrayList<ActionsRequired>,
    val resource: ArrayList<ResourceCategory>,
    val indulge: ArrayList<IndulgeCategory>,
    val hotm: ArrayList<HOTM>
)
