/*
 * Wraps a categories response, where Gson fills tabsList from the JSON "categories" array and
 * success carries the status integer.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TabsDataResponseModel(@SerializedName("categories")
                                 val tabsList: ArrayList<Tab>,
                                 val success: Int
)
