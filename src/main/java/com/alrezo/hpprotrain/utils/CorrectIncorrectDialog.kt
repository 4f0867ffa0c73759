/*
 * Shows HTML text in a dialog that cannot be cancelled. Closing it calls the listener's onClose
 * and then dismisses the dialog.
 */
package com.alrezo.hpprotrain.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.DialogCorrectIncorrectBinding

class CorrectIncorrectDialog(context: Context, private val desc: String, private val listener: CorrectIncorrectListener) : Dialog(context, R.style.Theme_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogCorrectIncorrectBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Back presses and outside taps do nothing, so the close icon is the only way out and
        // onClose always runs.
        setCancelable(false)
        val window = window!!
        val wlp = window.attributes
        window.attributes = wlp
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // desc is treated as markup, not plain text, and is loaded with an empty base URL.
        binding.webView.loadDataWithBaseURL("", desc, "text/html", "UTF-8", "")
        binding.webView.setBackgroundColor(0)
        binding.webView.settings.javaScriptEnabled = true

        binding.ivClose.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onClose()
            dismiss()
        }
    }


}
