/*
 * Holds one did-you-know entry as nine non-null strings covering text, photo and video.
 */
package com.alrezo.hpprotrain.model

data class DidYouKnow(
    val description: String,
    val id: String,
    val photo: String,
    val publish_date: String,
    val title: String,
    val video: String,
    val video_thumb: String,
    val video_type: String,
    val type: String
)
