/*
 * Shows the score of a finished assessment and drives the follow-up actions from the result
 * screen. onCreate reads the score, timing and product details from the launching Intent, then
 * setViews fills the layout, posts the result to the server unless in preview mode, and wires
 * retake, rate and PDF download. getRating runs alongside and decides whether the Rate button
 * stays visible. The hideRetake flag is shared by both paths: it hides the action buttons, stores
 * the result as the last test taken, and stops the rating reply from showing Rate again.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import cafe.adriel.kbus.KBus

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityAssessmentResultBinding
import com.alrezo.hpprotrain.model.LastAssessment
import com.alrezo.hpprotrain.model.RatingResponse
import com.alrezo.hpprotrain.model.SimpleResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.CompleteListener
import com.alrezo.hpprotrain.utils.RatingDoneEvent
import com.alrezo.hpprotrain.utils.checkRequestPermissionStorage
import com.alrezo.hpprotrain.utils.savePDF

import retrofit2.Response

class AssessmentResultActivity : BaseActivity2<ActivityAssessmentResultBinding>() {

    lateinit var productId: String
    private var correct: Int = 0
    private var totalQues: Int = 0
    private var duration: Long = 0
    private var startTime: Long = 0
    private lateinit var productName: String
    private var percent: Int = 0
    private var isPreview: Boolean = false
    private lateinit var userId: String
    private var hideRetake: Boolean = false

    override fun setBinding(layoutInflater: LayoutInflater): ActivityAssessmentResultBinding =
        ActivityAssessmentResultBinding.inflate(layoutInflater)

    /**
     * Every extra falls back to an empty string, zero or false when absent, so a bare launch still
     * renders with a zero score.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productName = intent.getStringExtra("productName") ?: ""
        percent = intent.getIntExtra("percent", 0)
        correct = intent.getIntExtra("correct", 0)
        totalQues = intent.getIntExtra("question", 0)
        duration = intent.getLongExtra("time", 0)
        startTime = intent.getLongExtra("startTime", 0)
        productId = intent.getStringExtra("productId") ?: ""
        isPreview = intent.getBooleanExtra("isPreview", false)
        hideRetake = intent.getBooleanExtra("hideRetake", false)
        // Requires a UserDetails object already stored under "userData"; if it is missing or of
        // another type, the cast throws and the screen never opens.
        userId = (Hawk.get("userData") as UserDetails).id
        setViews()
        getRating()
    }

    private fun setViews() {
        binding?.run {
            ivBack.setOnClickListener { onBackPressed() }
            tvTestTitle.text = productName
            // The duration extra is in milliseconds: 125000 ms gives 125 s, shown as "2m 5s".
            val strTime = "${duration / 1000 / 60}m ${duration / 1000 % 60}s"
            tvTitle.text = strTime
            tvTime.text = strTime

            setProgressPercent(percent)

            // Preview runs are shown but never sent to the server.
            if(!isPreview) {
                saveAssessment()
            }

            // The retake passes only the product name and id, and finish() takes this result
            // screen off the back stack so back does not return to the old score.
            tvRetake.setOnClickListener {
                startActivity(
                    Intent(
                        this@AssessmentResultActivity,
                        AssessmentActivity::class.java
                    )
                        .putExtra("productName", productName)
                        .putExtra("productId", productId)
                )
                finish()
            }

            tvRate.setOnClickListener {
                startActivity(
                    Intent(
                        this@AssessmentResultActivity,
                        RateModuleActivity::class.java
                    )
                        .putExtra("productId", productId)
                )
            }

            // With no stored PDF path the download button is hidden and gets no listener; the
            // click handler later reads the path from Hawk again rather than reusing this value.
            val pdfPath: String? = Hawk.get("pdfModule")
            if (pdfPath.isNullOrEmpty()) {
                tvDownload.visibility = View.GONE
            } else {
                tvDownload.setOnClickListener {
                    // If the storage permission check returns false, this tap does nothing
                    // further; the user has to tap again.
                    if (checkRequestPermissionStorage(this@AssessmentResultActivity)) {
                        HPProTrain.showLoader(this@AssessmentResultActivity)
                        savePDF(
                            this@AssessmentResultActivity,
                            Hawk.get("pdfModule"),
                            object : CompleteListener {
                                // Only on completion is the loader hidden and the download
                                // recorded against the product.
                                override fun onComplete() {
                                    HPProTrain.hideLoader(this@AssessmentResultActivity)
                                    ServiceHelper.recordDownload(productId)
                                    Toast.makeText(
                                        this@AssessmentResultActivity,
                                        getString(R.string.pdf_saved),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            })
                    }
                }
            }

            // This block runs after the listeners are set, so it overrides the download visibility
            // chosen above, and it saves this attempt as the last assessment taken.
            if (hideRetake) {
                tvDownload.visibility = View.GONE
                tvRate.visibility = View.GONE
                tvRetake.visibility = View.GONE
                Hawk.put("lastTestTaken", LastAssessment(productId, productName, percent, duration, totalQues, correct))
            }
        }

        // Ties this screen to the rating flow: once a rating is reported done, the result screen
        // closes too.
        KBus.subscribe<RatingDoneEvent>(this@AssessmentResultActivity) { finish() }
    }

    private fun setProgressPercent(perc: Int) {
        binding?.tvProgress?.text = perc.toString()
        binding?.cpb?.progress = perc + -100f
    }

    /**
     * Start time and duration are sent in seconds, for example 125000 ms becomes 125.
     */
    private fun saveAssessment() {
        HPProTrain.showLoader(this)
        ServiceHelper.userTest(
            userId,
            productId,
            totalQues,
            correct,
            percent,
            startTime / 1000,
            duration / 1000,
            object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    val res = response.body() as SimpleResponseModel
                    HPProTrain.hideLoader(this@AssessmentResultActivity)
                }

                override fun onFailure(msg: String?) {
                    HPProTrain.hideLoader(this@AssessmentResultActivity)
                    Toast.makeText(this@AssessmentResultActivity, msg, Toast.LENGTH_LONG).show()
                }

            })
    }

    /**
     * Runs alongside saveAssessment with no loader of its own.
     */
    private fun getRating() {
        ServiceHelper.getRating(productId, object : ServiceHelper.OnResponse{
            override fun onSuccess(response: Response<*>) {
                val res = response.body() as RatingResponse
                // The hideRetake check keeps the rating reply from bringing back a button that
                // setViews hid.
                if (!hideRetake)
                    // Rate is offered only while the product has no feedback records; any existing
                    // record hides it.
                    binding?.tvRate?.visibility = if(res.feedback.records.isEmpty()) View.VISIBLE else View.GONE
            }

            // On failure Rate keeps whatever visibility it already had.
            override fun onFailure(msg: String?) {}
        })
    }

}
