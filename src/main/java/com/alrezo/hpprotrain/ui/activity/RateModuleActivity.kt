/*
 * Lets the user rate a product module with stars and an optional comment, then leaves the screen.
 * onCreate reads the product id from the "productId" extra, and submitRating sends it with the
 * rating. A successful submit and Skip both post a RatingDoneEvent on KBus before going back, so
 * listeners learn the screen is finished either way. The back arrow closes the screen without
 * posting the event.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import cafe.adriel.kbus.KBus

import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityRateModuleBinding
import com.alrezo.hpprotrain.model.RatingRequest
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.RatingDoneEvent

import retrofit2.Response

class RateModuleActivity : BaseActivity2<ActivityRateModuleBinding>() {
    private lateinit var p_id: String

    override fun setBinding(layoutInflater: LayoutInflater): ActivityRateModuleBinding {
        return ActivityRateModuleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves p_id empty instead of unset, so the lateinit field is always
        // initialized before any submit.
        p_id = intent?.getStringExtra("productId") ?: ""
        setViews()
    }

    private fun setViews() {
        binding?.apply {
            tvSkip.setOnClickListener {
                KBus.post(RatingDoneEvent())
                onBackPressed()
            }
            ivBack.setOnClickListener { onBackPressed() }
            tvSubmit.setOnClickListener { submitRating() }
        }
    }

    private fun submitRating() {
        val binding = binding ?: return
        // At least one star is required. A rating below 1, or a missing rating bar read as 0.0,
        // falls to the toast in the else branch.
        if (binding?.ratingBar?.rating ?: 0.0f >= 1) {
            HPProTrain.showLoader(this)
            // rating is sent as the float's text. For example, four stars gives "4.0".
            ServiceHelper.rateModule(
                RatingRequest(
                    comment = binding?.etComment?.text.toString(),
                    p_id = p_id,
                    rating = binding?.ratingBar?.rating.toString()
                ), object : ServiceHelper.OnResponse {
                    override fun onSuccess(response: Response<*>) {
                        HPProTrain.hideLoader(this@RateModuleActivity)
                        KBus.post(RatingDoneEvent())
                        onBackPressed()
                    }

                    // The screen stays open on failure so the user can try again. A null or empty
                    // message shows no toast.
                    override fun onFailure(message: String?) {
                        HPProTrain.hideLoader(this@RateModuleActivity)
                        if (!message.isNullOrEmpty()) {
                            Toast.makeText(this@RateModuleActivity, message, Toast.LENGTH_LONG).show()
                        }
                    }
                })
        } else {
            Toast.makeText(this, getString(R.string.rating_module_provide), Toast.LENGTH_LONG).show()
        }
    }
}
