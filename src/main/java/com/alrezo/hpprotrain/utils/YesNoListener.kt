/*
 * Single callback YesNoDialog makes when the user confirms.
 */
package com.alrezo.hpprotrain.utils

interface YesNoListener {
    fun onYesClicked()
}
