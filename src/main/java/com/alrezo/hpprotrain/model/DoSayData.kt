/*
 * Serializable title and description with an optional footnote array that defaults to null.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

data class DoSayData(
    val description: String,
    val title: String,
    val footnote: Array<String>? = null): Serializable {

    val formattedDesc: String
    get() = description.replace("(footnote)","\u24d8")

}
