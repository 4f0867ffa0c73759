package com.alrezo.hpprotrain.utils

/**
 * A generic callback that hands over one selected item of type T.
 */
interface SelectionListener<T> {
    fun onSelected(item: T)
}
