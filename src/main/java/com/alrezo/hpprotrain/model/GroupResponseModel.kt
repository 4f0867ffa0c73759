/*
 * Gson maps the product_groups JSON array into groupList, next to an integer success code.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

data class GroupResponseModel (
    @SerializedName("product_groups")
    val groupList: ArrayList<Group>?,
    val success: Int
)
