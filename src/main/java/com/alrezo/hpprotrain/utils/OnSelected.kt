package com.alrezo.hpprotrain.utils

/**
 * A callback that reports which position, by index, was selected.
 */
interface OnSelected {
    fun onSelected(position: Int)
}
