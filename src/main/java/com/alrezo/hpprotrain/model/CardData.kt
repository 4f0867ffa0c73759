/*
 * Describes one content card with text, an image, Do and Say pairs, an optional video and optional
 * footnotes. It also builds a version of the description with each footnote marker replaced by an
 * info symbol.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so the class can be built with no arguments. Gson fills the Do and
 * Say fields from capitalized keys.
 */
data class CardData(
    val description: String = "",
    val heading: String = "",
    val subheading: String = "",
    val image_url: String = "",
    @SerializedName("Do") val `do`: DoSayData = DoSayData("", ""),
    @SerializedName("Say") val say: DoSayData = DoSayData("", ""),
    val embed_id: String? = "",
    val video_url: String? = "",
    val footnote: Array<String>? = null
) : Serializable {
    // Replaces the (footnote) marker with an info icon
    val formattedDesc: String get() =
        description.replace("(footnote)", "\u24d8")
}
