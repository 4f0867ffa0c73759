/*
 * Answer record whose fields all default to empty strings, so it can be built without arguments.
 */
package com.alrezo.hpprotrain.model

data class YourAnswer(
    val created_at: String = "",
    val id: String = "",
    val option_id: String = "",
    val poll_id: String = "",
    val user_id: String = ""
)
