/*
 * Carries a language id, a login message text and an integer success field.
 */
package com.alrezo.hpprotrain.model

data class LoginMessageResponse(
    val lang_id: String,
    val login_message: String,
    val success: Int
)
