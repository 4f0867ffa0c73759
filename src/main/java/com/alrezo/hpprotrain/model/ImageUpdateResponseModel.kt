/*
 * Holds an image URL, a message and an integer success field.
 */
package com.alrezo.hpprotrain.model

data class ImageUpdateResponseModel(val image_url:String,val message:String,val success:Int)
