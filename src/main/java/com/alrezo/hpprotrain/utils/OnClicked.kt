package com.alrezo.hpprotrain.utils

/**
 * A callback that delivers one clicked string value to its listener.
 */
interface OnClicked {
    fun onClick(text: String)
}
