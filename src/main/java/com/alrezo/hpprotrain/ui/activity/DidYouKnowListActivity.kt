/*
 * Shows two two-column grids of "did you know" items that come from one request: rvDyk holds the
 * full list, and rvRecent holds at most its first three entries. Both adapters report taps to this
 * activity through DYKListener, which opens DidYouKnowActivity with the tapped id.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityDidYouKnowListBinding
import com.alrezo.hpprotrain.model.DidYouKnowListResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.DYKAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import retrofit2.Response

class DidYouKnowListActivity : BaseActivity2<ActivityDidYouKnowListBinding>(),
    DYKAdapter.DYKListener {

    companion object {
        /**
         * Starts this screen from any AppCompatActivity, with no extras in the intent.
         */
        fun open(activity: AppCompatActivity) {
            return activity.startActivity(Intent(activity, DidYouKnowListActivity::class.java))
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityDidYouKnowListBinding =
        ActivityDidYouKnowListBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViews()
    }

    private fun setViews() {
        binding?.let { binding ->
            binding.ivBack.setOnClickListener { onBackPressed() }

            binding.rvDyk.layoutManager = GridLayoutManager(this, 2)
            binding.rvRecent.layoutManager = GridLayoutManager(this, 2)
        }
        // Called outside the binding block, so the request is still sent when binding is null; in
        // that case onSuccess sets no adapters.
        getDidYouKnow()
    }

    private fun getDidYouKnow() {
        HPProTrain.showLoader(this)
        ServiceHelper.getDidYouKnowList(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@DidYouKnowListActivity)
                val res = response.body() as DidYouKnowListResponse
                // The adapters are created only after the response, so the grids stay empty until
                // the list arrives or the request fails.
                binding?.let { binding ->
                    binding.rvDyk.adapter = DYKAdapter(this@DidYouKnowListActivity, res.didyouknow, this@DidYouKnowListActivity, true)
                    binding.rvRecent.adapter = DYKAdapter(
                        this@DidYouKnowListActivity,
                        ArrayList(if (res.didyouknow.size < 3) res.didyouknow.subList(0, res.didyouknow.size) else res.didyouknow.subList(0, 3)),
                        this@DidYouKnowListActivity,
                        true
                    )
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@DidYouKnowListActivity)
                Toast.makeText(this@DidYouKnowListActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Called by either adapter when an item is tapped, with that item's id.
     */
    override fun openDYNActivity(id: String) {
        DidYouKnowActivity.open(this, id)
    }
}
