/*
 * Loads the current user's brand list from the server and shows it as a two-column grid. onCreate
 * wires the back button, reads the stored user id and starts the request; the loader shown before
 * the call is hidden in both the success and the failure callback.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityBrandsListBinding
import com.alrezo.hpprotrain.model.BrandsListResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.BrandsRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2

import retrofit2.Response

class BrandsListActivity : BaseActivity2<ActivityBrandsListBinding>() {

    private lateinit var userId: String

    override fun setBinding(layoutInflater: LayoutInflater): ActivityBrandsListBinding =
        ActivityBrandsListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.ivBack?.setOnClickListener { onBackPressed() }

        // Requires a UserDetails object stored under "userData"; the cast throws if it is absent
        // or of another type.
        userId = (Hawk.get("userData") as UserDetails).id

        getBrandListApi()
    }

    private fun getBrandListApi() {
        HPProTrain.showLoader(this)

        ServiceHelper.getBrandsList(userId, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@BrandsListActivity)
                val res = response.body() as BrandsListResponseModel
                // The adapter and layout manager are set only once the response arrives, so the
                // list stays empty until then.
                binding?.run {
                    rvBrands.run {
                        // The third adapter argument is passed as true here.
                        adapter = BrandsRecyclerAdapter(this@BrandsListActivity, res.getbrandslist, true)
                        layoutManager = GridLayoutManager(this@BrandsListActivity, 2)
                    }
                }
            }

            override fun onFailure(msg: String?) {
                HPProTrain.hideLoader(this@BrandsListActivity)
                // The failure message from the service is shown as is, even if it is null.
                Toast.makeText(this@BrandsListActivity, msg, Toast.LENGTH_LONG).show()
            }

        })
    }

}
