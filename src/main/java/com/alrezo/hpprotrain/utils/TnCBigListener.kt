/*
 * Callbacks TnCBigDialog fires for submission and for opening its terms, link and mail targets.
 */
package com.alrezo.hpprotrain.utils

interface TnCBigListener {
    fun submit(subscription: Boolean)
    fun openPDF()
    fun openURL()
    fun openMail()
}
