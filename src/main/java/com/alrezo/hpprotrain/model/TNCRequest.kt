/*
 * Holds terms-and-conditions request data; tnc is "1" unless given explicitly.
 */
package com.alrezo.hpprotrain.model

data class TNCRequest(
    val news_subscription:String,
    val tnc:String="1"
)
