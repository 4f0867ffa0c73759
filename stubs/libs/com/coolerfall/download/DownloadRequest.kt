// Stand-in for the coolerfall download manager (not served by any registry): what to download, how often to retry, whom to tell.
package com.coolerfall.download

import java.util.concurrent.TimeUnit

class DownloadRequest private constructor(
    internal val url: String,
    internal val retryTime: Int,
    internal val retryIntervalMillis: Long,
    internal val downloadCallback: DownloadCallback?
) {
    class Builder {
        private var url = ""
        private var retryTime = 0
        private var retryIntervalMillis = 0L
        private var downloadCallback: DownloadCallback? = null

        fun url(url: String) = apply { this.url = url }

        /** How many times a failed download is tried again. */
        fun retryTime(retryTime: Int) = apply { this.retryTime = retryTime }

        fun retryInterval(interval: Long, unit: TimeUnit) = apply { retryIntervalMillis = unit.toMillis(interval) }

        /** Accepted for the callers; the callback has no progress method, so nothing is reported. */
        fun progressInterval(interval: Long, unit: TimeUnit) = this

        /** Accepted for the callers; requests start in the order they are added. */
        fun priority(priority: Priority) = this

        fun downloadCallback(downloadCallback: DownloadCallback) = apply { this.downloadCallback = downloadCallback }

        fun build() = DownloadRequest(url, retryTime, retryIntervalMillis, downloadCallback)
    }
}
