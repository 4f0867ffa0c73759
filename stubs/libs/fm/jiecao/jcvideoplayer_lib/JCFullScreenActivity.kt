// Stand-in for jiecaovideoplayer's JCFullScreenActivity (in no served version): hands on to the served 5.7 player's full-screen play.
package fm.jiecao.jcvideoplayer_lib

import android.content.Context

object JCFullScreenActivity {

    /** Plays [url] full screen in a player of [videoPlayerClass]; [obj] goes on to its setUp. */
    @JvmStatic
    fun toActivity(context: Context, url: String, videoPlayerClass: Class<*>, vararg obj: Any?) {
        JCVideoPlayer.startFullscreen(context, videoPlayerClass, url, *obj)
    }
}
