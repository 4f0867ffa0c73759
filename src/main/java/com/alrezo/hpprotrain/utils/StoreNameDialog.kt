package com.alrezo.hpprotrain.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.DialogStoreNameBinding

/**
 * Asks for a store name in a dialog that cannot be cancelled. When the keyboard's Done action
 * fires, a non-empty name goes to onDone and the dialog closes. An empty field shows a toast and
 * keeps the dialog open. Other editor actions are ignored. The handler returns false, so the event
 * is not consumed and the default editor handling still runs. The back row calls onBack before
 * dismissing, so closing always reports to the listener through one of its two methods.
 */
class StoreNameDialog(context: Context, private val listener: StoreNameListener) :Dialog(context, R.style.Theme_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogStoreNameBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(false)
        val window = this.window
        val wlp = window!!.attributes
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.etStoreName.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                if(binding.etStoreName.text.toString().isNotEmpty()){
                    listener.onDone(binding.etStoreName.text.toString())
                    dismiss()
                }else{
                    Toast.makeText(context,context.getString(R.string.store_name_req),Toast.LENGTH_LONG).show()
                }
            }
            false
        }
        binding.llBack.setOnClickListener {
            listener.onBack()
            dismiss()
        }
    }
}
