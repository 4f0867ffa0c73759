/*
 * Lists vouchers in a two-column grid, either every voucher or one brand's, along with the user's
 * point balance and up to three point-expiry entries. onCreate reads the user id from Hawk and an
 * optional "brandId" extra, then calls getRewardsApi. That method builds a single callback and
 * passes it to whichever request matches brandId. On success, the callback fills the header
 * figures, installs the grid adapter and fills the expiry slots in order.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityRewardsListBinding
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.model.VoucherListResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.OffersRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import retrofit2.Response

class RewardsListActivity : BaseActivity2<ActivityRewardsListBinding>() {

    private lateinit var userId: String
    /**
     * An empty string here means no brand was given and all vouchers are requested.
     */
    lateinit var brandId: String

    override fun setBinding(layoutInflater: LayoutInflater) = ActivityRewardsListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user: UserDetails = Hawk.get("userData")
        userId = user.id
        brandId = intent.getStringExtra("brandId") ?: ""

        binding?.ivBack?.setOnClickListener { onBackPressed() }

        getRewardsApi()
    }

    private fun getRewardsApi() {
        HPProTrain.showLoader(this)
        // Both requests below share this one callback, so each must deliver a
        // VoucherListResponseModel body.
        val onResponse = object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@RewardsListActivity)
                val responseModel = response.body() as VoucherListResponseModel
                binding?.run {
                    tvBalancePoints.text = responseModel.yourpoint.voucher_redemption_value
                    tvPointsRedeemed.text = responseModel.yourpoint.voucher_redeem_points
                    // The layout manager and adapter are created on each success, so a new adapter
                    // replaces any earlier one.
                    rvOffers.layoutManager = GridLayoutManager(this@RewardsListActivity, 2)
                    rvOffers.adapter = OffersRecyclerAdapter(this@RewardsListActivity, responseModel.voucherlist, true)
                    // The expiry slots are filled in list order and each is guarded by its size
                    // check. A two-entry list fills slots 1 and 2 and leaves slot 3 with its
                    // layout text, and entries past the third are ignored.
                    if (responseModel.expirepoint.size > 0) {
                        tvMonth1.text = responseModel.expirepoint[0].month
                        tvPoints1.text = responseModel.expirepoint[0].point
                    }
                    if (responseModel.expirepoint.size > 1) {
                        tvMonth2.text = responseModel.expirepoint[1].month
                        tvPoints2.text = responseModel.expirepoint[1].point
                    }
                    if (responseModel.expirepoint.size > 2) {
                        tvMonth3.text = responseModel.expirepoint[2].month
                        tvPoints3.text = responseModel.expirepoint[2].point
                    }

                    // An empty list still installs an empty adapter, and the "coming soon" message
                    // is shown as well.
                    if (responseModel.voucherlist.isEmpty()) Toast.makeText(this@RewardsListActivity, getString(R.string.coming_soon), Toast.LENGTH_LONG).show()
                }
            }

            // On failure the grid, balance and expiry views keep their layout defaults.
            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@RewardsListActivity)
                Toast.makeText(this@RewardsListActivity, message, Toast.LENGTH_LONG).show()
            }

        }

        // No brand given: list all vouchers instead of a single brand's
        if (brandId == "") {
            ServiceHelper.getVouchers(userId, onResponse)
        } else {
            ServiceHelper.getBrandVouchers(userId, brandId, onResponse)
        }
    }

}
