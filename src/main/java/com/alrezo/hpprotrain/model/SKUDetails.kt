/*
 * Mutable holder whose fields start null or at defaults so they can be filled step by step;
 * supplyAttached starts as the string "0".
 */
package com.alrezo.hpprotrain.model

data class SKUDetails(
    var device: SalesCategory? = null,
    var type: SalesProductGroup? = null,
    var brand: SalesBrand? = null,
    var product: SalesProduct? = null,
    var skuName: String = "",
    var serialNo: String = "",
    var supplyAttached: String = "0"
)
