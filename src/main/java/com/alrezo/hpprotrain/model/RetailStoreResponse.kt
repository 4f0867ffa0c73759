/*
 * Holds an integer success field, then an ArrayList of RetailStore entries, in constructor order.
 */
package com.alrezo.hpprotrain.model

data class RetailStoreResponse(
    val success: Int,
    val store: ArrayList<RetailStore>
)
