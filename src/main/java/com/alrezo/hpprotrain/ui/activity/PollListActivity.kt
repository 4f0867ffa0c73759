/*
 * Lists every poll in a two-column grid, fetched through ServiceHelper when the activity is
 * created, with a loader shown until the callback returns. The result becomes a PollAdapter whose
 * taps come back to openPollActivity, which opens PollActivity for that id. A failure shows its
 * message in a long toast.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityPollListBinding
import com.alrezo.hpprotrain.model.PollListResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.PollAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import retrofit2.Response

class PollListActivity : BaseActivity2<ActivityPollListBinding>(), PollAdapter.PollListener {
    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityPollListBinding.inflate(layoutInflater)

    companion object {
        fun open(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, PollListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    private fun setViews() {
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            rvPoll.layoutManager = GridLayoutManager(this@PollListActivity, 2)
        }
        getPollList()
    }

    private fun getPollList() {
        HPProTrain.showLoader(this)
        // This overload takes no id, and its success body is cast to PollListResponse.
        ServiceHelper.getPoll(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@PollListActivity)
                val r = response.body() as PollListResponse
                // The activity is passed both as the context and as the PollListener that receives
                // taps.
                binding?.rvPoll?.adapter =
                    PollAdapter(this@PollListActivity, r.polls, this@PollListActivity, true)
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@PollListActivity)
                Toast.makeText(this@PollListActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * The id goes into the "id" extra, which PollActivity reads in onCreate.
     */
    override fun openPollActivity(id: String) {
        PollActivity.open(this, id)
    }
}
