/*
 * Groups six values, from a VoucherList to a ThoughtList, into one object.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills rewardList from the JSON key "RewardList" rather than from the property's own name.
 */
data class Indulges(
    @SerializedName("RewardList") val rewardList: VoucherList,
    val doyouknow: DYKList,
    val quizzes: QuizList,
    val polls: PollList,
    val qsnofweek: QsnOfWeekList,
    val thoughts: ThoughtList
)
