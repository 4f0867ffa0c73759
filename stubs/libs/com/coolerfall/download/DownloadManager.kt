// Stand-in for the coolerfall download manager (not served by any registry): downloads each added request on a background thread into the public Downloads folder and calls back on the main thread.
package com.coolerfall.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.Log
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class DownloadManager private constructor(
    context: Context,
    private val downloader: OkHttpDownloader,
    threadPoolSize: Int
) {
    private val mainHandler = Handler(context.mainLooper)
    private val executor: ExecutorService = Executors.newFixedThreadPool(threadPoolSize) { runnable ->
        Thread(runnable, "download").apply { isDaemon = true }
    }

    /** Starts the download and returns its id; the file keeps the URL's last path segment as its name. */
    fun add(request: DownloadRequest): Int {
        val id = nextId.getAndIncrement()
        executor.execute {
            @Suppress("DEPRECATION")
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(folder, Uri.parse(request.url).lastPathSegment?.takeIf { it.isNotBlank() } ?: "download-$id")
            for (attempt in 0..request.retryTime) {
                try {
                    downloader.download(request.url, file)
                    mainHandler.post { request.downloadCallback?.onSuccess(id, file.absolutePath) }
                    return@execute
                } catch (e: Exception) {
                    file.delete()
                    Log.w("DownloadManager", "Download $id, try ${attempt + 1} failed: ${request.url}", e)
                    if (attempt < request.retryTime) Thread.sleep(request.retryIntervalMillis)
                }
            }
        }
        return id
    }

    class Builder {
        private var context: Context? = null
        private var downloader: OkHttpDownloader? = null
        private var threadPoolSize = 3

        fun context(context: Context) = apply { this.context = context.applicationContext ?: context }

        fun downloader(downloader: OkHttpDownloader) = apply { this.downloader = downloader }

        fun threadPoolSize(threadPoolSize: Int) = apply { this.threadPoolSize = threadPoolSize }

        fun build() = DownloadManager(context!!, downloader!!, threadPoolSize)
    }

    private companion object {
        val nextId = AtomicInteger(1)
    }
}
