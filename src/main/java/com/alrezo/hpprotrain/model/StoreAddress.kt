/*
 * One address entry with its own id and a separate store_id value.
 */
package com.alrezo.hpprotrain.model

data class StoreAddress(val address:String,val id:String,val store_id:String)
