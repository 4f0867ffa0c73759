/*
 * Wraps a Homereward payload together with an integer success field.
 */
package com.alrezo.hpprotrain.model

data class HomeRewardResponseModel(val homereward: Homereward, val success: Int)
