// Plain stand-in for the YouTube Android Player API (YouTube is a host not rebuilt here): the intent that plays a video, here a plain view of its YouTube page.
package com.google.android.youtube.player

import android.app.Activity
import android.content.Intent
import android.net.Uri

object YouTubeStandalonePlayer {

    @JvmStatic
    fun createVideoIntent(
        activity: Activity, developerKey: String, videoId: String,
        timeMillis: Int, autoplay: Boolean, lightboxMode: Boolean
    ): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId"))
}
