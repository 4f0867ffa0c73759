package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

/**
 * Two separate lists of the same Learning type; the JSON keys keep their capitalisation.
 */
data class LearningModules(
    @SerializedName("IncompleteModulesList") val incompleteModulesList: ArrayList<Learning>,
    @SerializedName("CurrentLearningList") val currentLearningList: ArrayList<Learning>
)
