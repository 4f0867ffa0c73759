// Plain stand-in for the YouTube Android Player API (YouTube is a host not rebuilt here): loads a video's thumbnail into a YouTubeThumbnailView.
package com.google.android.youtube.player

interface YouTubeThumbnailLoader {

    interface OnThumbnailLoadedListener {
        fun onThumbnailLoaded(thumbnail: YouTubeThumbnailView, videoId: String)
        fun onThumbnailError(thumbnail: YouTubeThumbnailView, reason: ErrorReason)
    }

    /** Why a thumbnail failed; this stand-in never fails. */
    enum class ErrorReason

    fun setVideo(videoId: String)

    fun setOnThumbnailLoadedListener(listener: OnThumbnailLoadedListener)

    fun release()
}
