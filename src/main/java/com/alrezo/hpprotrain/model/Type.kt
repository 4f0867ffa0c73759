/*
 * Holds one model entry parsed from JSON via Gson field names, with its cards and read status, and
 * acts as a tree-view row that always inflates the type row layout.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName
import com.alrezo.hpprotrain.R
import tellh.com.recyclertreeview_lib.LayoutItemType

data class Type(
    @SerializedName("model_id")
    val id: String,
    @SerializedName("model_name")
    val type_name: String,
    @SerializedName("image_url")
    val type_image: String,
    val cards: ArrayList<CardData> = arrayListOf(),
    val pdf: String = "",
    val overview_name: String = "",
    var read_status: String = "",
    val group_id: String = "",
    var isLast: Boolean = false
): LayoutItemType {
    /**
     * The tree view library calls this to pick the row layout, so every Type node renders with the
     * same layout.
     */
    override fun getLayoutId(): Int = R.layout.row_item_type
}
