package com.alrezo.hpprotrain.model

/**
 * Two separate lists of the same Learning type; property names keep their capitalisation.
 */
data class LearningModules(
    val IncompleteModulesList: ArrayList<Learning>,
    val CurrentLearningList: ArrayList<Learning>
)
