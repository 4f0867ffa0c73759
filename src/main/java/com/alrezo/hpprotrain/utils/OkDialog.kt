package com.alrezo.hpprotrain.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Window
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.DialogOkBinding

/**
 * Shows a themed, untitled dialog with a message and a single OK button. The message view scrolls,
 * so long text stays readable inside a fixed layout. A non-empty title replaces the layout's title
 * text, and an empty one leaves it as it is. The transparent window background lets the layout's
 * own shape show. Pressing OK calls onYesClicked first and then dismisses the dialog, and whether
 * back or outside touches close it follows isCancelable.
 */
class OkDialog(context: Context, private val text: String, private var listener: YesNoListener, private val isCancelable: Boolean = true, private val title: String = "") : Dialog(context, R.style.Theme_Dialog){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogOkBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(isCancelable)
        val window = this.window
        val wlp = window!!.attributes
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if(title.isNotEmpty()){
            binding.tvTitle.text = title
        }
        binding.tvText1.text = text
        binding.tvText1.movementMethod = ScrollingMovementMethod()
        binding.tvOk.setOnClickListener {
            listener.onYesClicked()
            dismiss()
        }
    }
}
