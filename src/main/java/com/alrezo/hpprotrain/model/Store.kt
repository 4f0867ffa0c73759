/*
 * A store record with an id and a store_name, both kept as strings.
 */
package com.alrezo.hpprotrain.model

data class Store(val id:String, val store_name:String)
