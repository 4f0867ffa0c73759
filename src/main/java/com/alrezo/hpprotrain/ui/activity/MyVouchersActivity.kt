/*
 * Shows the signed-in user's vouchers and point balances. onCreate reads the user id from the
 * UserDetails saved in Hawk under "userData", sets a two-column grid, and requests the list
 * through ServiceHelper.getMyVouchers. On success it fills the balance and redeemed-points texts,
 * builds an OffersRecyclerAdapter for the offers, and fills up to three expiring-point rows. The
 * loader is shown before the request and hidden on either outcome.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityMyVouchersBinding
import com.alrezo.hpprotrain.model.MyVoucherListResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.network.ServiceHelper.OnResponse
import com.alrezo.hpprotrain.ui.adapter.OffersRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import retrofit2.Response

class MyVouchersActivity : BaseActivity2<ActivityMyVouchersBinding>() {

    /**
     * Comes from the "userData" that LoginActivity.submit saves, so a completed login must come
     * first.
     */
    lateinit var userId: String

    override fun setBinding(layoutInflater: LayoutInflater): ActivityMyVouchersBinding =
        ActivityMyVouchersBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = (Hawk.get("userData") as UserDetails).id
        binding?.rvOffers?.layoutManager = GridLayoutManager(this@MyVouchersActivity, 2)
        binding?.apply {
            this.ivBack?.setOnClickListener {
                this@MyVouchersActivity.onBackPressed()
            }
        }
        getMyVouchers()
    }

    private fun getMyVouchers() {
        HPProTrain.showLoader(this@MyVouchersActivity)
        ServiceHelper.getMyVouchers(userId, object : OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@MyVouchersActivity)
                val res = response.body() as MyVoucherListResponseModel
                binding?.apply {
                    tvBalancePoints.text = res.yourpoint.voucher_redemption_value
                    tvPointsRedeemed.text = res.yourpoint.voucher_redeem_points
                    rvOffers.adapter = OffersRecyclerAdapter(
                        this@MyVouchersActivity,
                        res.voucherlist ?: ArrayList(),
                        true,
                        true
                    )
                    // Each of the first three entries fills a fixed pair of views. With size 2,
                    // rows 1 and 2 are filled and row 3 keeps its layout text. Entries past the
                    // third are not shown.
                    if(res.expirepoint.size>0) {
                        tvMonth1.text = res.expirepoint[0].month
                        tvPoints1.text = res.expirepoint[0].point
                    }
                    if(res.expirepoint.size>1) {
                        tvMonth2.text = res.expirepoint[1].month
                        tvPoints2.text = res.expirepoint[1].point
                    }
                    if(res.expirepoint.size>2) {
                        tvMonth3.text = res.expirepoint[2].month
                        tvPoints3.text = res.expirepoint[2].point
                    }
                }
            }


            // The server message is toasted and the views keep their layout defaults.
            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@MyVouchersActivity)
                Toast.makeText(this@MyVouchersActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }
}
