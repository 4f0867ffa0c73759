/*
 * One flat sales line that refers to its category and brand by id strings rather than by object.
 */
package com.alrezo.hpprotrain.model

data class SalesEntry(
    val cat_id: String,
    val type : String,
    val brand_id: String,
    val product: String,
    val skuName: String,
    val serialNo: String,
    val supply_attached: String
)
