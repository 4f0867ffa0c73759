/*
 * Single-method callback an implementer receives when some work is complete.
 */
package com.alrezo.hpprotrain.utils

interface CompleteListener {
    fun onComplete()
}
