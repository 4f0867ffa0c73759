/*
 * Immutable record of one item's id, photo, publish date and title, all kept as strings.
 */
package com.alrezo.hpprotrain.model

data class Doyouknow(val id:String,val photo:String,val publish_date:String,val title:String)
