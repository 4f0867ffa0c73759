// Stand-in for BannerSlider (not served by any registry): shows its adapter's images one per page in a horizontal RecyclerView, moving on by itself every interval.
package ss.com.bannerslider

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ss.com.bannerslider.adapters.SliderAdapter
import ss.com.bannerslider.viewholder.ImageSlideViewHolder

/**
 * This stub draws no slide indicator dots, unlike BannerSlider, which shows them with the slides.
 */
class Slider(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    companion object {
        internal var imageLoadingService: ImageLoadingService? = null

        /** Sets the loader every slide's image is loaded with. */
        @JvmStatic
        fun init(imageLoadingService: ImageLoadingService) {
            this.imageLoadingService = imageLoadingService
        }
    }

    @JvmField
    val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private var loopSlides = false
    private var interval = 0
    private val advance = object : Runnable {
        override fun run() {
            val count = recyclerView.adapter?.itemCount ?: 0
            val current = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (count > 1 && current != RecyclerView.NO_POSITION) {
                // When looping, the last slide scrolls back across every slide to the first, and a
                // swipe by hand stops at either end; BannerSlider's loop instead wraps round, so
                // the first slide comes straight after the last.
                when {
                    current + 1 < count -> recyclerView.smoothScrollToPosition(current + 1)
                    loopSlides -> recyclerView.smoothScrollToPosition(0)
                }
            }
            postDelayed(this, interval.toLong())
        }
    }

    init {
        recyclerView.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(sliderAdapter: SliderAdapter) {
        recyclerView.adapter = object : RecyclerView.Adapter<ImageSlideViewHolder>() {
            override fun getItemCount() = sliderAdapter.getItemCount()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSlideViewHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return ImageSlideViewHolder(imageView)
            }

            override fun onBindViewHolder(holder: ImageSlideViewHolder, position: Int) {
                sliderAdapter.onBindImageSlide(position, holder)
            }
        }
    }

    fun setSelectedSlide(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    /** With loop slides, the slide after the last one is the first. */
    fun setLoopSlides(loopSlides: Boolean) {
        this.loopSlides = loopSlides
    }

    /** Moves on to the next slide every [interval] ms while shown; 0 stops it. */
    fun setInterval(interval: Int) {
        this.interval = interval
        removeCallbacks(advance)
        if (interval > 0 && isAttachedToWindow) postDelayed(advance, interval.toLong())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (interval > 0) postDelayed(advance, interval.toLong())
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(advance)
        super.onDetachedFromWindow()
    }
}
