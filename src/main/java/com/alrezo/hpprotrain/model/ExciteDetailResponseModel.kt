package com.alrezo.hpprotrain.model

/**
 * Both fields are non-null, so a missing item detail cannot be represented.
 */
data class ExciteDetailResponseModel(
    val excite_item_detail: ItemDetail,
    val success: Int
)
