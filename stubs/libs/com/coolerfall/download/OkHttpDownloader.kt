// Stand-in for the coolerfall download manager (not served by any registry): fetches a URL into a file with OkHttp.
package com.coolerfall.download

import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpDownloader private constructor(private val client: OkHttpClient) {

    companion object {
        @JvmStatic
        fun create(client: OkHttpClient) = OkHttpDownloader(client)
    }

    internal fun download(url: String, target: File) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            target.parentFile?.mkdirs()
            response.body!!.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        }
    }
}
