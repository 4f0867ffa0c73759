/*
 * Callback that receives a list of ProductImage objects through setProductImages.
 */
package com.alrezo.hpprotrain.utils

import com.alrezo.hpprotrain.model.ProductImage
import java.util.ArrayList

interface ColorClickedListener {
    fun setProductImages(productImages: ArrayList<ProductImage>)
}
