/*
 * Shows one voucher's details, loaded from the server for the user saved in Hawk, and lets that
 * user redeem it. onCreate reads the user id and the "voucherId" extra and starts the details
 * request. On success, the callback fills the balance figures, stores the voucher in
 * voucherDetails and calls setViews, which fills the remaining views and attaches the redeem
 * listener. Because setViews reads the lateinit voucherDetails, it must run only after that
 * assignment. The redeem button therefore does nothing until the details have loaded.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityRewardDetailsBinding
import com.alrezo.hpprotrain.model.SimpleResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.model.VoucherDetailsResponseModel
import com.alrezo.hpprotrain.model.Voucherdetail
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import retrofit2.Response

class RewardDetailsActivity : BaseActivity2<ActivityRewardDetailsBinding>() {

    private lateinit var userId: String
    private lateinit var voucherId: String
    /**
     * Assigned only in the details success callback, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voucherDetails: Voucherdetail

    override fun setBinding(layoutInflater: LayoutInflater) = ActivityRewardDetailsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user: UserDetails = Hawk.get("userData")
        userId = user.id
        // A missing extra becomes an empty string, which is still sent as the voucher id.
        voucherId = intent.getStringExtra("voucherId") ?: ""
        binding?.ivBack?.setOnClickListener { onBackPressed() }

        getRewardDetailApi()
    }
    
    private fun getRewardDetailApi() {
        // Each callback below hides the loader first, so it is dismissed on both success and
        // failure.
        HPProTrain.showLoader(this@RewardDetailsActivity)
        ServiceHelper.getVoucherDetails(userId, voucherId, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@RewardDetailsActivity)
                val responseModel = response.body() as VoucherDetailsResponseModel
                binding?.run {
                    // These header figures come from the response's yourpoint, not from the
                    // voucher itself.
                    tvBalancePoints.text = responseModel.yourpoint.voucher_redemption_value
                    tvPointsRedeemed.text = responseModel.yourpoint.voucher_redeem_points
                }

                // This must be assigned before setViews runs, because every view filled there
                // reads this field.
                voucherDetails = responseModel.voucherdetail
                setViews()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@RewardDetailsActivity)
                Toast.makeText(this@RewardDetailsActivity, message, Toast.LENGTH_LONG).show()
            }

        })
    }

    private fun setViews() {
        binding?.run {
            tvCatalog.text = voucherDetails.catalog
            tvDesc.text = voucherDetails.description
            tvInstructions.text = voucherDetails.instructions
            tvProductName.text = voucherDetails.product_name
            // The points are parsed to an integer and grouped by the default locale, so "1500"
            // becomes "1,500 Pts" in an English locale.
            tvProductPoints.text = (NumberFormat.getIntegerInstance().format(voucherDetails.voucher_redeem_points.toInt()) + " Pts")

            // With no terms text, the heading, the body and vTnc are all hidden rather than left
            // blank.
            if (voucherDetails.termsandconditions.isEmpty()) {
                tvTnc.visibility = View.GONE
                tvTncHead.visibility = View.GONE
                vTnc.visibility = View.GONE
            } else {
                // The overload that takes a mode flag exists only from API 24 (N), so older
                // devices use the single-argument form.
                tvTnc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(voucherDetails.termsandconditions, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(voucherDetails.termsandconditions)
                }
                // Runs after the text is set, so web addresses in the rendered terms become
                // clickable.
                Linkify.addLinks(tvTnc, Linkify.WEB_URLS)
            }

            // fit() waits until the image view has been measured, then centerCrop fills it and
            // trims the overflow.
            Picasso.get().load(voucherDetails.image_url).fit().centerCrop().into(ivBannerImage)

            // Every tap sends a new redemption request built from the loaded voucher's redemption
            // value and points.
            tvRedeem.setOnClickListener {
                HPProTrain.showLoader(this@RewardDetailsActivity)
                ServiceHelper.redeemVoucher(
                    userId,
                    voucherId,
                    voucherDetails.voucher_redemption_value,
                    voucherDetails.voucher_redeem_points,
                    object : ServiceHelper.OnResponse {
                        // Only the server's message is shown; the balance figures on screen are
                        // not reloaded after redeeming.
                        override fun onSuccess(response: Response<*>) {
                            HPProTrain.hideLoader(this@RewardDetailsActivity)
                            val responseModel = response.body() as SimpleResponseModel
                            Toast.makeText(this@RewardDetailsActivity, responseModel.message, Toast.LENGTH_LONG).show()
                        }

                        override fun onFailure(message: String?) {
                            HPProTrain.hideLoader(this@RewardDetailsActivity)
                            Toast.makeText(this@RewardDetailsActivity, message, Toast.LENGTH_LONG).show()
                        }

                    })
            }
        }
    }

}
