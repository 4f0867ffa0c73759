/*
 * Dialog offering camera, gallery and, when isDocument is true, document options; each choice is
 * reported to the CameraGalleryListener and then closes the dialog.
 */
package com.alrezo.hpprotrain.utils

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.DialogCameraGalleryBinding

class CameraGalleryDialog(
    context: Context,
    private val listener: CameraGalleryListener,
    private val isDocument: Boolean = false
) : Dialog(context, R.style.Theme_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogCameraGalleryBinding.inflate(LayoutInflater.from(context))

        setContentView(binding.root)

        val window: Window = window!!

        window.attributes = window.attributes

        // A transparent window background lets only the inflated layout show.
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // The document option is hidden unless isDocument was passed as true; by default it is
        // false.
        binding.tvDocument.visibility = if (!isDocument) View.GONE else View.VISIBLE

        binding.tvDocument.setOnClickListener {
            listener.onDocumentClicked()
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            dismiss()
        }

        binding.tvCamera.setOnClickListener {
            listener.onCameraClicked()
            dismiss()
        }

        binding.tvGallery.setOnClickListener {
            listener.onGalleryClicked()
            dismiss()
        }

    }
}
