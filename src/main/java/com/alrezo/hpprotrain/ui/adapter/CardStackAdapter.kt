/*
 * Binds each CardData entry to one ItemStepBinding card sized from the screen's dp dimensions,
 * coloured from two hex strings, and filled with heading, description, "do" and "say" sections
 * plus at most one media element: a YouTube thumbnail, a video frame or a Picasso image. The
 * adapter builds the colours and screen size once, and every ViewHolder reuses them on each bind.
 * A holder keeps its thumbnail loader and scroll listener between binds, so a recycled holder can
 * release or remove the previous ones before it takes new ones. When type is "4", media goes into
 * the bottom slots and scroll arrows are wired; any other type uses the top slots and hides the
 * arrows.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ItemStepBinding
import com.alrezo.hpprotrain.model.CardData
import com.alrezo.hpprotrain.utils.DownloadImage
import com.alrezo.hpprotrain.utils.OkDialog
import com.alrezo.hpprotrain.utils.OnSelected
import com.alrezo.hpprotrain.utils.YesNoListener
import com.alrezo.hpprotrain.utils.dipToPixels
import com.alrezo.hpprotrain.utils.formattedHtml
import com.alrezo.hpprotrain.utils.makeLinks
import com.squareup.picasso.Picasso
import fm.jiecao.jcvideoplayer_lib.JCFullScreenActivity
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerSimple
import kotlin.math.roundToInt

/**
 * startColor and endColor are hex digits without the leading '#', because the code adds it;
 * Color.parseColor throws IllegalArgumentException at construction if either is malformed. isSpec
 * moves the heading into tvHeadingSpec, and type "4" picks the bottom media slots and enables the
 * scroll arrows.
 */
class CardStackAdapter(
    val context: Context, private val list: ArrayList<CardData>, startColor: String, endColor: String, private val isSpec: Boolean = false, private val type: String = ""
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {


    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A single drawable instance is created here and assigned as the background of every card's
     * number label.
     */
    private val gradientDrawable: GradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#$startColor"), Color.parseColor("#$endColor")))
            .apply {
                cornerRadius = 10f
            }
    private val themeColor = Color.parseColor("#${endColor}")

    private val displayMetrics = context.resources.displayMetrics
    /**
     * Screen size in dp, read once when the adapter is built; for example 1080x2160 px at density
     * 3 gives 360x720 dp.
     */
    private val dpHeight = displayMetrics.heightPixels / displayMetrics.density
    private val dpWidth = displayMetrics.widthPixels / displayMetrics.density


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemStepBinding.inflate(mInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the backing list directly, so any change to that list must be followed by the
        // matching notify call.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The two nullable fields persist across binds of this holder; bind and scrollArrows check
     * them so that callbacks from an earlier card are dropped.
     */
    inner class ViewHolder(val containerView: ItemStepBinding) : RecyclerView.ViewHolder(containerView.root) {

        private var thumbnailLoader: YouTubeThumbnailLoader? = null
        private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

        /**
         * Sections are applied in a fixed order and later ones overwrite earlier views: the plain
         * heading, then isSpec, then "do" (tvHeading and tvSubHeading), then "say" (tvDesc).
         * Reordering the blocks changes which text a card shows.
         */
        fun bind(cardData: CardData) {
            containerView.apply {
                val videoThumbnail = object : YouTubeThumbnailLoader.OnThumbnailLoadedListener {
                    override fun onThumbnailLoaded(thumbnail: YouTubeThumbnailView, videoId: String) {
                        thumbnail.visibility = View.VISIBLE
                    }

                    override fun onThumbnailError(thumbnail: YouTubeThumbnailView, reason: YouTubeThumbnailLoader.ErrorReason) {
                        // do nothing
                    }
                }


                // Width is the screen width less 80 dp. Height is 1/2.5 of the screen height below
                // 700 dp, otherwise half of it. At 360x720 dp the card is 280x360 dp; at 360x640
                // dp it is 280x256 dp.
                rrParent.layoutParams = FrameLayout.LayoutParams(
                    context.dipToPixels((dpWidth - 80)).roundToInt(), if (dpHeight < 700) context.dipToPixels((dpHeight / 2.5f)).roundToInt() else context.dipToPixels((dpHeight / 2)).roundToInt()
                )
                yPlay.setColorFilter(themeColor)
                yPlayBottom.setColorFilter(themeColor)
                play.setColorFilter(themeColor)
                playBottom.setColorFilter(themeColor)
                // Card numbers are 1-based, taken from the holder's adapter position and not from
                // the data.
                tvCardNo.text = (adapterPosition + 1).toString()
                tvCardNo.background = gradientDrawable
                tvHeading.visibility = if (cardData.heading.isNotEmpty()) {
                    tvHeading.text = cardData.heading
                    View.VISIBLE
                } else View.GONE
                // With isSpec the plain heading is always hidden, and the heading is copied into
                // tvHeadingSpec even when it is empty.
                tvHeadingSpec.visibility = if (isSpec) {
                    tvHeading.visibility = View.GONE
                    tvHeadingSpec.text = cardData.heading
                    View.VISIBLE
                } else View.GONE
                tvSubHeading.visibility = if (cardData.subheading.isNotEmpty()) {
                    tvSubHeading.text = cardData.subheading
                    View.VISIBLE
                } else View.GONE
                tvDesc.visibility = if (cardData.formattedDesc.isNotEmpty()) {
                    // API 24 and later use the flags overload with FROM_HTML_MODE_COMPACT; older
                    // devices fall back to the single-argument form.
                    tvDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(formattedHtml(cardData.formattedDesc), Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(formattedHtml(cardData.formattedDesc))
                    }
                    if(!cardData.footnote.isNullOrEmpty()) {
                        // Text matching the info string becomes tappable; the index passed back
                        // selects the footnote shown in the dialog, so it must fall within the
                        // footnote list.
                        tvDesc.makeLinks(context.getString(R.string.info), object : OnSelected {
                            override fun onSelected(articleNo: Int) {
                                OkDialog(context, cardData.footnote[articleNo], object : YesNoListener {
                                    override fun onYesClicked() {
                                    }
                                }).show()
                            }
                        })
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A non-empty "do" title overrides the plain heading and makes tvHeading visible
                // again, even after isSpec hid it. Its formattedDesc goes into tvSubHeading as
                // plain text, with no HTML parsing.
                ivImage.visibility = if (cardData.`do`.title.isNotEmpty()) {
                    ivImage.setColorFilter(themeColor)
                    tvHeading.text = cardData.`do`.title
                    tvHeading.visibility = View.VISIBLE
                    tvSubHeading.text = cardData.`do`.formattedDesc
                    tvSubHeading.visibility = View.VISIBLE

                    if(!cardData.`do`.footnote.isNullOrEmpty()) {
                        tvSubHeading.makeLinks(context.getString(R.string.info), object : OnSelected {
                            override fun onSelected(articleNo: Int) {
                                OkDialog(context, cardData.`do`.footnote[articleNo], object : YesNoListener {
                                    override fun onYesClicked() {
                                    }
                                }).show()
                            }
                        })
                    }

                    View.VISIBLE
                } else View.GONE
                // A non-empty "say" section replaces the tvDesc text set above. In the else branch
                // only tvSay is hidden, and tvDesc keeps whatever the main description gave it.
                ivImage2.visibility = if (cardData.say.title.isNotEmpty()) {
                    ivImage2.setColorFilter(themeColor)
                    tvSay.text = cardData.say.title
                    tvSay.visibility = View.VISIBLE
                    tvDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(formattedHtml(cardData.say.formattedDesc), Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(formattedHtml(cardData.say.formattedDesc))
                    }
                    tvDesc.visibility = View.VISIBLE
                    if(!cardData.say.footnote.isNullOrEmpty()) {
                        tvDesc.makeLinks(context.getString(R.string.info), object : OnSelected {
                            override fun onSelected(articleNo: Int) {
                                OkDialog(context, cardData.say.footnote[articleNo], object : YesNoListener {
                                    override fun onYesClicked() {
                                    }
                                }).show()
                            }
                        })
                    }

                    View.VISIBLE
                } else {
                    tvSay.visibility = View.GONE
                    View.GONE
                }
                // Every media container is reset before one is chosen, because a recycled holder
                // would otherwise still show the previous card's media.
                ivBannerImage.visibility = View.GONE
                ivBannerBottom.visibility = View.GONE
                flYPlayer.visibility = View.GONE
                flYPlayerBottom.visibility = View.GONE
                flPlayer.visibility = View.GONE
                flPlayerBottom.visibility = View.GONE
                // Media priority is embed_id, then video_url, then image_url, and only the first
                // non-empty one is shown. A card with none of them shows no media.
                if (type == "4") {
                    if (cardData.embed_id != null && cardData.embed_id.isNotEmpty()) {
                        yPlayerBottom.apply {
                            flYPlayerBottom.visibility = View.VISIBLE
                            // On success the loader kept from an earlier bind of this holder is
                            // released before the new one is stored. The thumbnail becomes visible
                            // only once it loads; on failure nothing changes, so only the
                            // container stays shown.
                            initialize(context.getString(R.string.google_api_key), object : YouTubeThumbnailView.OnInitializedListener {
                                override fun onInitializationSuccess(y: YouTubeThumbnailView, youTubeThumbnail: YouTubeThumbnailLoader) {
                                    thumbnailLoader?.release()
                                    thumbnailLoader = youTubeThumbnail
                                    youTubeThumbnail.setVideo(cardData.embed_id)
                                    youTubeThumbnail.setOnThumbnailLoadedListener(videoThumbnail)
                                }

                                override fun onInitializationFailure(y: YouTubeThumbnailView, yir: YouTubeInitializationResult) {
                                    // do nothing
                                }

                            })
                            // The context must be an AppCompatActivity or this cast throws
                            // ClassCastException. The intent starts playback at 0 ms with autoplay
                            // and lightbox mode on.
                            setOnClickListener {
                                val intent = YouTubeStandalonePlayer.createVideoIntent(
                                    context as AppCompatActivity, context.getString(R.string.google_api_key), cardData.embed_id, 0, true, true
                                )
                                context.startActivity(intent)
                            }
                        }
                    } else if (cardData.video_url != null && cardData.video_url.isNotEmpty()) {
                        playerBottom.apply {
                            flPlayerBottom.visibility = View.VISIBLE
                            // In the bottom slot both the container and the player view are made
                            // visible.
                            visibility = View.VISIBLE
                            DownloadImage(playerBottom).execute(cardData.video_url)
                            setOnClickListener {
                                // Tapping opens full-screen playback of the same URL in
                                // JCVideoPlayerSimple.
                                JCFullScreenActivity.toActivity(context, cardData.video_url, JCVideoPlayerSimple::class.java, null)
                            }
                        }
                    } else if (cardData.image_url.isNotEmpty()) {
                        ivBannerBottom.apply {
                            visibility = View.VISIBLE
                            // Picasso loads the image URL straight into the banner view.
                            Picasso.get().load(cardData.image_url).into(this)
                        }
                    }
                } else {
                    // Non-"4" cards apply the same priority and callbacks to the top slots.
                    if (cardData.embed_id != null && cardData.embed_id.isNotEmpty()) {
                        yPlayer.apply {
                            flYPlayer.visibility = View.VISIBLE
                            initialize(context.getString(R.string.google_api_key), object : YouTubeThumbnailView.OnInitializedListener {
                                override fun onInitializationSuccess(y: YouTubeThumbnailView, youTubeThumbnail: YouTubeThumbnailLoader) {
                                    thumbnailLoader?.release()
                                    thumbnailLoader = youTubeThumbnail
                                    youTubeThumbnail.setVideo(cardData.embed_id)
                                    youTubeThumbnail.setOnThumbnailLoadedListener(videoThumbnail)
                                }

                                override fun onInitializationFailure(y: YouTubeThumbnailView, yir: YouTubeInitializationResult) {
                                    // do nothing
                                }

                            })
                            setOnClickListener {
                                val intent = YouTubeStandalonePlayer.createVideoIntent(
                                    context as AppCompatActivity, context.getString(R.string.google_api_key), cardData.embed_id, 0, true, true
                                )
                                context.startActivity(intent)
                            }
                        }
                    } else if (cardData.video_url != null && cardData.video_url.isNotEmpty()) {
                        player.apply {
                            flPlayer.visibility = View.VISIBLE
                            DownloadImage(player).execute(cardData.video_url)
                            setOnClickListener {
                                JCFullScreenActivity.toActivity(context, cardData.video_url, JCVideoPlayerSimple::class.java, null)
                            }
                        }
                    } else if (cardData.image_url.isNotEmpty()) {
                        ivBannerImage.apply {
                            visibility = View.VISIBLE
                            Picasso.get().load(cardData.image_url).into(this)
                        }
                    }

                }
                // Runs after the content is set, because the arrows depend on how far the scroll
                // view can scroll.
                scrollArrows()
            }

        }


        /**
         * Only type "4" cards get arrows. The previous listener is removed before a new one is
         * added; otherwise each rebind would stack another listener on the same observer.
         */
        private fun scrollArrows() {
            containerView.apply {
                if (type == "4") {
                    flUp.background.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP)
                    flDown.background.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP)
                    scrollListener?.let { scrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
                    scrollView.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
                        // If the content fits without scrolling, both checks are true and the
                        // second block runs last, so the down arrow shows and the up arrow hides.
                        if (!scrollView.canScrollVertically(1)) { // bottom of scroll view
                            flDown.visibility = View.GONE
                            flUp.visibility = View.VISIBLE
                        }
                        if (!scrollView.canScrollVertically(-1)) { // top of scroll view
                            flDown.visibility = View.VISIBLE
                            flUp.visibility = View.GONE
                        }
                    }.also { scrollListener = it })
                    flUp.setOnClickListener {
                        // Returns the scroll view to the top.
                        scrollView.smoothScrollTo(0, 0)
                    }
                    flDown.setOnClickListener {
                        // The target y equals the scroll view's own visible height, so one tap
                        // moves at most about one viewport down from the top.
                        scrollView.smoothScrollTo(0, scrollView.height)
                    }

                } else {
                    // Other card types never show scroll arrows.
                    flDown.visibility = View.GONE
                    flUp.visibility = View.GONE
                }
            }
        }
    }
}
