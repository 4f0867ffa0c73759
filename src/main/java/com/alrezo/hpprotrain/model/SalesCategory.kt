/*
 * Category record that keeps its id and flags such as supply_attached_show as Strings.
 */
package com.alrezo.hpprotrain.model

data class SalesCategory(
    val cat_name: String,
    val cat_name_label: String,
    val id: String,
    val image_url: String,
    val supply_attached_show: String
)
