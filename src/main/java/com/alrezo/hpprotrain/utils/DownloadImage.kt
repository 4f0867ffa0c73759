/*
 * Fetches a frame from the media at urls[0] off the main thread and puts it in bmImage.
 */
package com.alrezo.hpprotrain.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.widget.ImageView
import java.util.HashMap

open class DownloadImage(var bmImage: ImageView) : AsyncTask<String, Void, Bitmap>() {

    override fun doInBackground(vararg urls: String): Bitmap? {
        var b: Bitmap? = null
        var mediaMetadataRetriever: MediaMetadataRetriever? = null
        try {
            mediaMetadataRetriever = MediaMetadataRetriever()
            // The empty header map makes the retriever open the location as a network source with
            // no extra headers.
            mediaMetadataRetriever.setDataSource(urls[0], HashMap<String, String>())
            b = mediaMetadataRetriever.frameAtTime
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure, so the retriever is released every time.
            mediaMetadataRetriever?.release()
        }
        return b
    }

    override fun onPostExecute(result: Bitmap?) {
        bmImage.setImageBitmap(result)

    }
}
