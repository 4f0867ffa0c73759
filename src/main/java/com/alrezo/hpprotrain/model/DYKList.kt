/*
 * Groups a list of Doyouknow entries under a single title string.
 */
package com.alrezo.hpprotrain.model

data class DYKList(
    val title: String,
    val data: java.util.ArrayList<Doyouknow>
)
