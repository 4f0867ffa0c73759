/*
 * Holds one product's five string fields, with its completion status stored as text.
 */
package com.alrezo.hpprotrain.model

data class SalesProduct (val id : String, val module_complete_status : String, val photo : String, val product_name : String, val sku : String)
