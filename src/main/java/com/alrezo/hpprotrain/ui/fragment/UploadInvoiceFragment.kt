/*
 * Runs the invoice step of sales reporting: the upload row opens a camera, gallery or document
 * chooser, the result becomes a local file path, and upload sends it to one of two service calls.
 * A successful upload stores the invoice name and URL on SalesReportingActivity, which is the
 * state the proceed and skip buttons read. Camera capture first checks the camera permission and,
 * when it has to ask, resumes from onRequestPermissionsResult. The preview is drawn from the
 * stored URL both when the view is created and after each upload.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.FragmentUploadInvoiceBinding
import com.alrezo.hpprotrain.model.InvoiceUploadResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.SalesReportingActivity
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.CameraGalleryDialog
import com.alrezo.hpprotrain.utils.CameraGalleryListener
import com.alrezo.hpprotrain.utils.getRealPathFromURI
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import retrofit2.Response

/**
 * First step of sales reporting: the invoice is photographed, picked from the gallery or picked
 * as a PDF, uploaded, and its server name and URL are kept on the activity for the review step.
 */
class UploadInvoiceFragment : BaseFragment<FragmentUploadInvoiceBinding>(), CameraGalleryListener {
    /**
     * Set in onAttach, so it is only usable once the fragment is attached; the cast throws if any
     * other activity hosts this fragment.
     */
    private lateinit var homeActivity: SalesReportingActivity

    companion object {
        /**
         * Request codes shared by startActivityForResult and requestPermissions; CAMERA serves
         * both the permission request and the capture result.
         */
        private const val CAMERA = 101
        private const val GALLERY = 102
        private const val DOCUMENT = 103

        fun instance(): UploadInvoiceFragment {
            return UploadInvoiceFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity = activity as SalesReportingActivity
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUploadInvoiceBinding {
        return FragmentUploadInvoiceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // Called before the listeners are wired so a URL already stored on the activity is
            // shown as soon as the view exists.
            showInvoice()
            llUpload.setOnClickListener {
                // The chooser calls back into this fragment's onCameraClicked, onGalleryClicked
                // and onDocumentClicked.
                CameraGalleryDialog(homeActivity, this@UploadInvoiceFragment, true).show()
            }
            tvSkip.setOnClickListener {
                // Skipping sends the entries with no invoice.
                homeActivity.invoiceName = ""
                homeActivity.invoiceUrl = ""
                homeActivity.moveToFragment(SKUInputFragment.instance())
            }
            tvProceed.setOnClickListener {
                // Proceeding needs an uploaded invoice; until then it offers the upload.
                if (homeActivity.invoiceName.isNotEmpty())
                    homeActivity.moveToFragment(SKUInputFragment.instance())
                else llUpload.performClick()
            }
        }
    }

    /**
     * Shows the uploaded invoice the way the review cards do: a PDF gets the placeholder.
     */
    private fun showInvoice() {
        binding?.apply {
            val url = homeActivity.invoiceUrl
            if (url.isNotEmpty()) {
                // The check is on the URL's ending, ignoring case: a URL ending in inv.PDF gets
                // the placeholder, while one ending in inv.jpg is loaded by Picasso itself.
                if (url.endsWith("pdf", true)) Picasso.get().load(R.drawable.pdf_placeholder).into(ivImage)
                else Picasso.get().load(url).into(ivImage)
            }
        }
    }

    override fun onCameraClicked() {
        // The manifest asks for CAMERA, so the capture intent needs it granted.
        if (ContextCompat.checkSelfPermission(homeActivity, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA)
        else startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA)
    }

    /**
     * ACTION_PICK on external image content returns a content URI in data.data, which
     * onActivityResult turns into a path.
     */
    override fun onGalleryClicked() {
        startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY
        )
    }

    override fun onDocumentClicked() {
        // Limits the chooser to PDF files; the result is uploaded with isDoc true.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), DOCUMENT)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant of the first requested permission starts the camera; a denial does nothing
        // further, so the user must tap camera again.
        if (requestCode == CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no intent is dropped; since the camera's bitmap
        // travels in the intent extras, a null data also ends the camera case.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            CAMERA -> {
                // Without an output file the camera returns a small bitmap, which is written to
                // the cache for the upload.
                val bitmap = data.extras?.get("data") as? Bitmap ?: return
                // The timestamp gives each capture its own name in the cache directory, in the
                // form invoice_<millis>.jpg.
                val file = File(homeActivity.cacheDir, "invoice_${System.currentTimeMillis()}.jpg")
                // use closes the stream after compressing, so the file is complete before its path
                // is uploaded; 90 is the JPEG quality out of 100.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                upload(file.absolutePath, false)
            }
            // Gallery images, like camera shots, go through uploadInvoice; only documents go
            // through uploadDoc.
            GALLERY -> data.data?.let { upload(getRealPathFromURI(homeActivity, it), false) }
            DOCUMENT -> data.data?.let { upload(getRealPathFromURI(homeActivity, it), true) }
        }
    }

    /**
     * One pair of callbacks serves both service calls; isDoc only decides which method receives
     * it.
     */
    private fun upload(path: String, isDoc: Boolean) {
        HPProTrain.showLoader(homeActivity)
        val onResponse = object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(homeActivity)
                val res = response.body() as InvoiceUploadResponse
                // invoiceName becoming non-empty is what lets tvProceed move on instead of
                // reopening the upload chooser.
                homeActivity.invoiceName = res.invoice
                homeActivity.invoiceUrl = res.invoice_image
                showInvoice()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(homeActivity)
                // A failed upload leaves any earlier name and URL in place, so a previous invoice
                // still counts for proceeding.
                Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
            }
        }
        if (isDoc) ServiceHelper.uploadDoc(path, onResponse)
        else ServiceHelper.uploadInvoice(path, onResponse)
    }
}
