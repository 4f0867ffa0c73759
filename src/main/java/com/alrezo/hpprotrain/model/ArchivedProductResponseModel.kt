package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key "ProductList", as in the other product lists; it may be null.
 */
data class ArchivedProductResponseModel(
    @SerializedName("ProductList") val archiveProductList: ArrayList<ArchiveProduct>?
)
