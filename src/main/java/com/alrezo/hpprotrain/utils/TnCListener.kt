/*
 * Callbacks TnCDialog fires when the user agrees or asks to see the terms.
 */
package com.alrezo.hpprotrain.utils

interface TnCListener {
    fun agree()
    fun viewTerms()
}
