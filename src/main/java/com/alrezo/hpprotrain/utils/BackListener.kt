/*
 * Single-method callback an implementer uses to react to a back action.
 */
package com.alrezo.hpprotrain.utils

interface BackListener {
    fun onBack()
}
