package com.alrezo.hpprotrain.utils

import com.alrezo.hpprotrain.model.Tab

/**
 * A callback that reports which tab was clicked, with its position.
 */
interface TabClickedListener {
    fun tabClicked(position:Int, tab: Tab)
}
