/*
 * Shows a short, non-cancelable terms dialog with three buttons. Agreeing or viewing the terms
 * calls the matching TnCListener method and then closes the dialog. The dismiss button closes it
 * with no callback.
 */
package com.alrezo.hpprotrain.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager.LayoutParams
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.DialogTncBinding

class TnCDialog(
    context: Context,
    private val listener: TnCListener
) :
    Dialog(context,  R.style.Theme_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding =
            DialogTncBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Back presses do nothing, so the user can leave only through one of the three buttons
        // below.
        this.setCancelable(false)

        window!!.apply {
            val layoutParams: LayoutParams = attributes
            attributes = layoutParams
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.tvAgree.setOnClickListener {
            listener.agree()
            dismiss()
        }
        // Viewing the terms does not keep this dialog open; it is dismissed right after viewTerms
        // returns.
        binding.tvTerms.setOnClickListener {
            listener.viewTerms()
            dismiss()
        }
        binding.tvDismiss.setOnClickListener {
            dismiss()
        }
    }

}
