/*
 * Callback fired when CorrectIncorrectDialog is closed through its close icon.
 */
package com.alrezo.hpprotrain.utils

interface CorrectIncorrectListener {
    fun onClose()
}
