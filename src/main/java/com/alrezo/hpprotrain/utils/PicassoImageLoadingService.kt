/*
 * Bridges the banner slider's image loading to Picasso: a URL, a resource id, or a URL with
 * placeholder and error drawables each map to one Picasso load into the given ImageView.
 */
package com.alrezo.hpprotrain.utils

import android.widget.ImageView
import com.squareup.picasso.Picasso
import ss.com.bannerslider.ImageLoadingService

/**
 * Loads the banner slider's images with Picasso.
 */
class PicassoImageLoadingService : ImageLoadingService {
    override fun loadImage(url: String, imageView: ImageView) {
        Picasso.get().load(url).into(imageView)
    }

    override fun loadImage(resource: Int, imageView: ImageView) {
        Picasso.get().load(resource).into(imageView)
    }

    override fun loadImage(url: String, placeHolder: Int, errorDrawable: Int, imageView: ImageView) {
        Picasso.get().load(url).placeholder(placeHolder).error(errorDrawable).into(imageView)
    }
}
