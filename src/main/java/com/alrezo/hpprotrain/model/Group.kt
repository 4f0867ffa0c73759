/*
 * Models one product group, with an optional list of series, as a row of the tree view.
 */
package com.alrezo.hpprotrain.model

import com.alrezo.hpprotrain.R
import tellh.com.recyclertreeview_lib.LayoutItemType

data class Group (
    val id: String,
    val group_name: String,
    val brands: ArrayList<Series>?
) : LayoutItemType {
    override fun getLayoutId(): Int {
        return R.layout.row_item_group
    }

}
