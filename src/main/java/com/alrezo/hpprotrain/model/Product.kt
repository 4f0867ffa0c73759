/*
 * Carries one product's data, with an optional PDF link and previous assessment, as a node the
 * recycler tree view library can lay out.
 */
package com.alrezo.hpprotrain.model

import com.alrezo.hpprotrain.R

import tellh.com.recyclertreeview_lib.LayoutItemType

data class Product(
    val id: String,
    val product_name: String,
    val module_complete_status: String?,
    val sku: String,
    val test: String,
    val test_name: String,
    val pdf_url: String?,
    var isLast: Boolean = false,

    var previous_assessments: PreviousAssessment?

) : LayoutItemType {

    /**
     * Every Product renders with the same row layout, whatever its field values.
     */
    override fun getLayoutId(): Int {
        return R.layout.row_item_product
    }
}
