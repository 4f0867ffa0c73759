/*
 * Pairs one ItemDetail value with an integer success code.
 */
package com.alrezo.hpprotrain.model

data class EngageDetailResponseModel(
    val engage_item_detail: ItemDetail,
    val success: Int
)
