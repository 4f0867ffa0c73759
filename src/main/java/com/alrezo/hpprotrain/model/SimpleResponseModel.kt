/*
 * Minimal reply that holds only a message text and an integer success value.
 */
package com.alrezo.hpprotrain.model

data class SimpleResponseModel(val message:String, val success:Int)
