/*
 * Callback that receives a color name string through setColorName.
 */
package com.alrezo.hpprotrain.utils

interface ColorNameChangedListener {
    fun setColorName(colorName: String)
}
