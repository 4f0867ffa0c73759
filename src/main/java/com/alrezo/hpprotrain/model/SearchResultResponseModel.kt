/*
 * Holds a product search reply; Gson reads searchResults from the getproducts key, and it may be
 * null.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchResultResponseModel(@SerializedName("getproducts") val searchResults:ArrayList<SearchResult>?, val success:Int)
