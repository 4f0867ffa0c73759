/*
 * Reply for special products: a nullable product list, a nullable is_csp string and success.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class SpecialProductsResponseModel(val is_csp:String?, val ProductList:ArrayList<Product>?, val success:Int)
