// Stand-in for BannerSlider (not served by any registry): the image loader the slider's slides load their pictures with.
package ss.com.bannerslider

import android.widget.ImageView

interface ImageLoadingService {
    fun loadImage(url: String, imageView: ImageView)
    fun loadImage(resource: Int, imageView: ImageView)
    fun loadImage(url: String, placeHolder: Int, errorDrawable: Int, imageView: ImageView)
}
