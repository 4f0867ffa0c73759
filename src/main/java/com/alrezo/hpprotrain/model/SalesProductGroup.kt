/*
 * Groups an ArrayList of SalesBrand entries under one group's name, id and thumb.
 */
package com.alrezo.hpprotrain.model

data class SalesProductGroup (val brands: ArrayList<SalesBrand>,
                              val group_name: String,
                              val id: String,
                              val thumb: String)
