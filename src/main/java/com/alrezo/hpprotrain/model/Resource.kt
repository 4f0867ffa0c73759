/*
 * Describes one resource with eleven string fields, such as description, pdf, video and
 * video_type. It also holds a list of ResourceListItem entries under useful_links.
 */
package com.alrezo.hpprotrain.model

data class Resource(
    val description: String,
    val id: String,
    val pdf: String,
    val photo: String,
    val publish_date: String,
    val sub_title: String,
    val title: String,
    val type: String,
    val video: String,
    val video_thumb: String,
    val video_type: String,
    val useful_links: ArrayList<ResourceListItem>
)
