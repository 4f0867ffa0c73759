/*
 * Wraps both LearningModules lists in incompletemodules, alongside an integer success value.
 */
package com.alrezo.hpprotrain.model

data class LearningResponseModel(
    val incompletemodules: LearningModules,
    val success: Int
)
