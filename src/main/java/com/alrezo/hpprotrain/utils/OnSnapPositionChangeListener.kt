package com.alrezo.hpprotrain.utils

/**
 * A callback that receives the new position whenever the snapped position changes.
 */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
