/*
 * Displays a PDF from a URL inside a WebView through Google Drive's embedded viewer and can save
 * the file locally. Callers start it with open, which packs the title, URL and download-hiding
 * flag into extras that onCreate reads back. The download icon calls savePDF only when
 * checkRequestPermissionStorage returns true. Otherwise nothing is saved until
 * onRequestPermissionsResult receives a granted PERM_STORAGE result. Both save paths show the
 * loader and hide it with a success toast once savePDF reports completion.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityPdfViewerBinding
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.CompleteListener
import com.alrezo.hpprotrain.utils.PERM_STORAGE
import com.alrezo.hpprotrain.utils.checkRequestPermissionStorage
import com.alrezo.hpprotrain.utils.savePDF

class PDFViewerActivity : BaseActivity2<ActivityPdfViewerBinding>() {

    companion object {
        /**
         * Extra keys must match those read in onCreate, and the hide flag travels under "type";
         * with hideDownload true the download icon is made invisible.
         */
        fun open(
            activity: AppCompatActivity,
            url: String,
            title: String,
            hideDownload: Boolean = false
        ) {
            activity.startActivity(
                Intent(activity, PDFViewerActivity::class.java).putExtra("productName", title)
                    .putExtra("type", hideDownload).putExtra("pdfUrl", url)
            )
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPdfViewerBinding =
        ActivityPdfViewerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }

            tvTitle.text = intent.getStringExtra("productName")

            webView.settings.javaScriptEnabled = true
            // The PDF URL is percent-encoded so its own ?, = and & cannot split into the viewer's
            // query; for example "a.pdf?v=2&l=en" becomes "a.pdf%3Fv%3D2%26l%3Den".
            webView.loadUrl(
                "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(
                    intent.getStringExtra(
                        "pdfUrl"
                    )
                )
            )

            // INVISIBLE keeps the icon's space in the layout; a missing extra defaults to false,
            // so the icon shows.
            ivDownload.visibility = if (intent.getBooleanExtra("type", false)) View.INVISIBLE
            else View.VISIBLE

            ivDownload.setOnClickListener {
                if (checkRequestPermissionStorage(this@PDFViewerActivity)) {
                    HPProTrain.showLoader(this@PDFViewerActivity)
                    // A missing URL extra is passed as an empty string rather than null.
                    savePDF(this@PDFViewerActivity, intent.getStringExtra("pdfUrl") ?: "",
                        object : CompleteListener {
                            override fun onComplete() {
                                HPProTrain.hideLoader(this@PDFViewerActivity)
                                Toast.makeText(
                                    this@PDFViewerActivity,
                                    getString(R.string.pdf_saved),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        })
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The save is retried only for request code PERM_STORAGE, the one used when storage
        // permission is requested.
        if (requestCode == PERM_STORAGE) {
            // firstOrNull treats an empty result array, which Android delivers when the request is
            // interrupted, as a denial, so the perm_storage message is shown.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {

                // Repeats the click handler's save so the download goes ahead without a second tap
                // once permission is granted.
                HPProTrain.showLoader(this)
                savePDF(this@PDFViewerActivity, intent.getStringExtra("pdfUrl") ?: "",
                    object : CompleteListener {
                        override fun onComplete() {
                            HPProTrain.hideLoader(this@PDFViewerActivity)
                            Toast.makeText(
                                this@PDFViewerActivity,
                                getString(R.string.pdf_saved),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })
            } else
                Toast.makeText(this, getString(R.string.perm_storage), Toast.LENGTH_LONG)
                    .show()
        }
    }
}
