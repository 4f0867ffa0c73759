/*
 * Wraps a series list reply; Gson reads seriesList from the brands key, and it may be null.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SeriesResponseModel(@SerializedName("brands") val seriesList:ArrayList<Series>?, val success:Int)
