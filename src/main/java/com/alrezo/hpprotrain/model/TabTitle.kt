/*
 * Holds a titled tab's images; Serializable so it supports Java object serialization.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

data class TabTitle(
    val image:String,
    val image_hover:String,
    val title:String
):Serializable
