/*
 * Loads one poll by the id passed in the intent, shows its question, optional photo and options,
 * and sends votes back to the server. The options adapter reports a choice through vote, whose
 * success calls getPoll again so the screen is rebuilt from the server's data. Every failure is
 * shown as a long toast.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityPollBinding
import com.alrezo.hpprotrain.model.PollResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.PollOptionsAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.squareup.picasso.Picasso
import retrofit2.Response

class PollActivity : BaseActivity2<ActivityPollBinding>(), PollOptionsAdapter.PollOptionListener {
    override fun setBinding(layoutInflater: LayoutInflater): ActivityPollBinding {
        return ActivityPollBinding.inflate(layoutInflater)
    }

    /**
     * Set once in onCreate and shared by getPoll and vote, so it must be assigned before setViews
     * runs.
     */
    private lateinit var id: String

    companion object {
        /**
         * Stores the id under the "id" key, the same key onCreate reads back.
         */
        fun open(activity: AppCompatActivity, id: String) {
            activity.startActivity(Intent(activity, PollActivity::class.java).putExtra("id", id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty id rather than null, and that empty id is sent to the
        // server as it is.
        id = intent.getStringExtra("id") ?: ""
        setViews()
    }

    private fun setViews() {
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            rvOptions.layoutManager = LinearLayoutManager(this@PollActivity)
        }
        getPoll()
    }

    private fun getPoll() {
        HPProTrain.showLoader(this)
        ServiceHelper.getPoll(id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@PollActivity)
                val r = response.body() as PollResponse
                binding?.apply {
                    // A null yourAnswer means this user has not voted yet, so the header asks for
                    // a choice; any answer switches it to the results label.
                    tvText.text =
                        if (r.poll.yourAnswer == null) getString(R.string.choose_an_answer) else getString(
                            R.string.results
                        )
                    tvQues.text = r.poll.question
                    // An empty photo string skips the load, leaving ivImage as the layout set it.
                    if (r.poll.photo.isNotEmpty()) Picasso.get().load(r.poll.photo).centerCrop()
                        .fit().into(ivImage)
                    // Passing yourAnswer lets the adapter tell which option, if any, this user
                    // picked.
                    rvOptions.adapter =
                        PollOptionsAdapter(r.poll.options, r.poll.yourAnswer, this@PollActivity)
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@PollActivity)
                Toast.makeText(this@PollActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Voting shows no loader. A success reloads the poll, so the results shown count this vote.
     */
    override fun vote(option_id: String) {
        ServiceHelper.vote(id, option_id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                // The header changes at once, before the reload returns.
                binding?.tvText?.text = getString(R.string.results)
                getPoll()
            }

            override fun onFailure(message: String?) {
                Toast.makeText(this@PollActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }
}
