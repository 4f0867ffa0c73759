/*
 * Feeds the banner slider from a list of image URLs: the count is the list size and each position
 * binds the URL at that index to an image slide.
 */
package com.alrezo.hpprotrain.ui.adapter

import ss.com.bannerslider.adapters.SliderAdapter
import ss.com.bannerslider.viewholder.ImageSlideViewHolder

/**
 * One slide per image URL, in list order.
 */
class MainSliderAdapter(private val images: ArrayList<String>) : SliderAdapter() {
    override fun getItemCount(): Int = images.size

    override fun onBindImageSlide(position: Int, imageSlideViewHolder: ImageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(images[position])
    }
}
