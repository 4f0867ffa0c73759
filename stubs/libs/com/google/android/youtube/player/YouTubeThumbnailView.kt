// Plain stand-in for the YouTube Android Player API (YouTube is a host not rebuilt here): a thumbnail view that initialises at once.
package com.google.android.youtube.player

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** Keeps what its layout draws; it fetches no thumbnail. */
class YouTubeThumbnailView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    constructor(context: Context) : this(context, null)

    interface OnInitializedListener {
        fun onInitializationSuccess(view: YouTubeThumbnailView, loader: YouTubeThumbnailLoader)
        fun onInitializationFailure(view: YouTubeThumbnailView, result: YouTubeInitializationResult)
    }

    /** Reports success on the next turn of the main thread, with a loader for this view. */
    fun initialize(developerKey: String, listener: OnInitializedListener) {
        val loader = object : YouTubeThumbnailLoader {
            private var loadedListener: YouTubeThumbnailLoader.OnThumbnailLoadedListener? = null

            override fun setOnThumbnailLoadedListener(listener: YouTubeThumbnailLoader.OnThumbnailLoadedListener) {
                loadedListener = listener
            }

            // Posted, because callers set the listener after the video.
            override fun setVideo(videoId: String) {
                post { loadedListener?.onThumbnailLoaded(this@YouTubeThumbnailView, videoId) }
            }

            override fun release() {
                loadedListener = null
            }
        }
        post { listener.onInitializationSuccess(this, loader) }
    }
}
