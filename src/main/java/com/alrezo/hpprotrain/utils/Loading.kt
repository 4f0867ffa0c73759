package com.alrezo.hpprotrain.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.alrezo.hpprotrain.R

/**
 * Holds one dialog at a time. Each show call dismisses any earlier dialog, then builds a new Dialog
 * and replaces the reference, so hide only reaches the latest one.
 */
class Loading {

    private var iActivity: Activity? = null

    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        hide(activity)
        dialog = Dialog(iActivity!!)
        val inflate: View = iActivity!!.layoutInflater.inflate(R.layout.dialog_loader, null)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(inflate)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    fun hide(activity: Activity) {
        iActivity = activity
        // If show was never called, the dialog is null and hide does nothing.
        if (dialog != null) {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }
}
