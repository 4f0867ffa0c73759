package com.alrezo.hpprotrain.model

import com.alrezo.hpprotrain.R

import tellh.com.recyclertreeview_lib.LayoutItemType

data class ArchiveProduct(
    val product_name: String,
    val pdf_url: String
) : LayoutItemType {

    /**
     * Archived products reuse the product row (ArchivedProductNode binds it).
     */
    override fun getLayoutId(): Int = R.layout.row_item_product
}
