/*
 * Callback that CameraGalleryDialog calls for whichever of its three options is clicked.
 */
package com.alrezo.hpprotrain.utils

interface CameraGalleryListener {
    fun onDocumentClicked()
    fun onCameraClicked()
    fun onGalleryClicked()
}
