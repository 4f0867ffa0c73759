// Stand-in for BannerSlider (not served by any registry): the slides a Slider shows, bound one by one into image holders.
package ss.com.bannerslider.adapters

import ss.com.bannerslider.viewholder.ImageSlideViewHolder

abstract class SliderAdapter {
    abstract fun getItemCount(): Int
    abstract fun onBindImageSlide(position: Int, imageSlideViewHolder: ImageSlideViewHolder)
}
