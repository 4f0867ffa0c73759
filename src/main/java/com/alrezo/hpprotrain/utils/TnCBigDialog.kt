/*
 * Shows a non-cancelable terms dialog whose texts come from resources in the language given by
 * langId rather than the device locale. User actions go back through a TnCBigListener: tapping the
 * long terms text asks for the document, and the two linked spans in the read-more text ask for
 * mail or a web page. The proceed button calls submit and then closes, but only once the agreement
 * box is ticked.
 */
package com.alrezo.hpprotrain.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.DialogBigTncBinding
import java.util.Locale

class TnCBigDialog(context: Context, private val langId: String, private val listener: TnCBigListener) : Dialog(context, R.style.Theme_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogBigTncBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Back presses can't close the dialog, so the user leaves only through the proceed button
        // or the close icon.
        this.setCancelable(false)

        this.window!!.apply {
            val layoutParams: WindowManager.LayoutParams = attributes
            attributes = layoutParams
            // The transparent window background replaces the theme's dialog frame, so only the
            // inflated layout is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Resources in the selected language
        val localRes = getLocalizedResources(context, Locale(getLanguageCodeAsAndroid(langId)))

        binding.apply {
            tvMarketingDesc.text = localRes.getString(R.string.marketing_desc)
            tvMarketingHead.text = localRes.getString(R.string.marketing_permissions)
            tvUpdateHead.text = localRes.getString(R.string.hp_protrain_updates)
            tvSubmit.text = localRes.getString(R.string.proceed)
            tvTerms2.text = localRes.getString(R.string.tnc_desc_long)
            tvTerms2.setOnClickListener { listener.openPDF() }
            tvRead.text = localRes.getString(R.string.links_desc)
            tvRead.makeLinks(
                Pair("support@app.example", View.OnClickListener {
                    listener.openMail()
                }),
                Pair("https://privacy.example/privacy.html", View.OnClickListener {
                    listener.openURL()
                }),
            )
            // Only the agreement checkbox gates submit, and the newsletter choice is passed along
            // either way. Without agreement, a toast in the chosen language asks for acceptance
            // and the dialog stays open.
            tvSubmit.setOnClickListener {
                if (cbAgree2.isChecked) {
                    listener.submit(binding.cbNews2.isChecked)
                    dismiss()
                } else {
                    Toast.makeText(context, localRes.getString(R.string.tnc_accept), Toast.LENGTH_LONG).show()
                }
            }
            // Closing here calls no listener method, so the caller gets no callback.
            ivClose2.setOnClickListener { dismiss() }
        }

    }


}
