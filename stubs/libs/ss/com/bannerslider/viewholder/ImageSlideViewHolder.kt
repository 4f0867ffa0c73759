// Stand-in for BannerSlider (not served by any registry): one slide, an image loaded through the Slider's ImageLoadingService.
package ss.com.bannerslider.viewholder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ss.com.bannerslider.Slider

class ImageSlideViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
    fun bindImageSlide(imageUrl: String) {
        Slider.imageLoadingService?.loadImage(imageUrl, imageView)
    }
}
