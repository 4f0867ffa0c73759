package com.alrezo.hpprotrain.utils

/**
 * A callback for the entered store name, or for the user leaving without one.
 */
interface StoreNameListener {
    fun onDone(storeName: String)
    fun onBack()
}
