/*
 * Carries one category's id and name fields with its SalesProductGroup list; success is an Int,
 * not a Boolean.
 */
package com.alrezo.hpprotrain.model

data class SalesProductGroupResponse(val cat_id: String,
                                     val cat_name: String,
                                     val cat_name_label: String,
                                     val product_groups: ArrayList<SalesProductGroup>,
                                      val success: Int)
