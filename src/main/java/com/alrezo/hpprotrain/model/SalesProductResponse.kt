/*
 * Bundles a SalesProduct list with brand, category and product group ids and names, plus an Int
 * success value; ProductList alone starts with a capital letter.
 */
package com.alrezo.hpprotrain.model

data class SalesProductResponse (val ProductList : ArrayList<SalesProduct>, val brand_id: String,
                                 val brand_name:String,
                                 val cat_id:String,
                                 val cat_name: String,
                                 val cat_name_label : String,
                                 val group_name : String,
                                 val pg_id : String,
                                 val success: Int)
