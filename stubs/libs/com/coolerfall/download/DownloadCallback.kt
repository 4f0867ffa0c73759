// Stand-in for the coolerfall download manager (not served by any registry): told on the main thread when a download has been saved.
package com.coolerfall.download

interface DownloadCallback {
    fun onSuccess(downloadId: Int, filePath: String) {}
}
