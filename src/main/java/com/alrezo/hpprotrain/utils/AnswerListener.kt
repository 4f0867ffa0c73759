/*
 * Callback with correct and wrong, for reporting an answer's outcome to an implementer.
 */
package com.alrezo.hpprotrain.utils

interface AnswerListener {
    fun correct()
    fun wrong()
}
