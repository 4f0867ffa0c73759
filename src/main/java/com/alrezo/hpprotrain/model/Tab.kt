/*
 * Models one category tab, where Gson reads the name from the "cat_name" key.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

data class Tab(
        val id:String,
        @SerializedName("cat_name")
        val name:String,
        val image_url:String,
        var isSelected:Boolean = false)
