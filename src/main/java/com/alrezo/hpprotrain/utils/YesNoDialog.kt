/*
 * Shows a confirmation dialog with a title and description supplied by the caller. The yes button
 * calls onYesClicked on the YesNoListener and then closes. The no button just closes.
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
import com.alrezo.hpprotrain.databinding.DialogYesNoBinding

class YesNoDialog(
    context: Context,
    private val title: String,
    private val desc: String,
    private var listener: YesNoListener
) :
    Dialog(context,  R.style.Theme_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding =
            DialogYesNoBinding.inflate(LayoutInflater.from(context))
        // This dialog keeps the default cancel behaviour, so the back key also closes it without
        // any listener call.
        setContentView(binding.root)

        window!!.apply {
            val layoutParams: LayoutParams = attributes
            attributes = layoutParams
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.tvTitle.text = title
        binding.tvDesc.text = desc

        binding.tvYes.setOnClickListener {
            listener.onYesClicked()
            dismiss()
        }
        binding.tvNo.setOnClickListener {
            dismiss()
        }
    }

}
