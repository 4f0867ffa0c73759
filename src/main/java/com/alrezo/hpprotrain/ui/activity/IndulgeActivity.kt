/*
 * Builds a screen of six horizontal carousels (rewards, did-you-know, quizzes, polls, question of
 * the week, thoughts) that are all filled from a single service call. onCreate calls setViews,
 * which wires the "view all" links and layout managers and then starts the fetch. On success,
 * getIndulgeYourself gives each carousel its own adapter, hides empty sections and sets each
 * section's title; on failure it shows a toast. Taps on items in five of the carousels come back
 * through the listener methods at the end, which open a detail screen for the tapped item's id.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityIndulgeBinding
import com.alrezo.hpprotrain.model.IndulgeYourselfResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.DYKAdapter
import com.alrezo.hpprotrain.ui.adapter.OffersRecyclerAdapter
import com.alrezo.hpprotrain.ui.adapter.PollAdapter
import com.alrezo.hpprotrain.ui.adapter.QuesOfWeekAdapter
import com.alrezo.hpprotrain.ui.adapter.QuizAdapter
import com.alrezo.hpprotrain.ui.adapter.ShareThoughtAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import retrofit2.Response

/**
 * Implements the five adapter listener interfaces so each of those adapters can report a tapped
 * item's id back to this activity.
 */
class IndulgeActivity : BaseActivity2<ActivityIndulgeBinding>(), DYKAdapter.DYKListener,
    QuizAdapter.QuizListener, PollAdapter.PollListener, QuesOfWeekAdapter.QuesOfWeekListener,
    ShareThoughtAdapter.ShareThoughtListener {

    override fun setBinding(layoutInflater: LayoutInflater): ActivityIndulgeBinding =
        ActivityIndulgeBinding.inflate(layoutInflater)

    companion object {
        // Starts the screen with no extras, since everything it shows is fetched on arrival.
        fun open(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, IndulgeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    /**
     * Because binding is read with ?., the click and layout setup is skipped if it is null, but
     * the fetch at the end still runs.
     */
    private fun setViews() {
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvViewRewards.setOnClickListener {
                startActivity(Intent(this@IndulgeActivity, RewardsListActivity::class.java))
            }

            tvViewDyk.setOnClickListener {
                DidYouKnowListActivity.open(this@IndulgeActivity)
            }

            tvViewQuiz.setOnClickListener {
                QuizListActivity.open(this@IndulgeActivity)
            }

            tvViewPoll.setOnClickListener {
                PollListActivity.open(this@IndulgeActivity)
            }

            tvViewQow.setOnClickListener {
                QuesOfWeekListActivity.open(this@IndulgeActivity)
            }

            tvViewThought.setOnClickListener {
                ShareThoughtListActivity.open(this@IndulgeActivity)
            }

            // Each carousel gets a horizontal, non-reversed layout manager here, before its
            // adapter arrives in the network callback.
            rvRewards.layoutManager =
                LinearLayoutManager(this@IndulgeActivity, RecyclerView.HORIZONTAL, false)
            rvDyk.layoutManager =
                LinearLayoutManager(this@IndulgeActivity, RecyclerView.HORIZONTAL, false)
            rvQuiz.layoutManager =
                LinearLayoutManager(this@IndulgeActivity, RecyclerView.HORIZONTAL, false)
            rvPoll.layoutManager =
                LinearLayoutManager(this@IndulgeActivity, RecyclerView.HORIZONTAL, false)
            rvQow.layoutManager =
                LinearLayoutManager(this@IndulgeActivity, RecyclerView.HORIZONTAL, false)
            rvThought.layoutManager =
                LinearLayoutManager(this@IndulgeActivity, RecyclerView.HORIZONTAL, false)
        }
        // The fetch starts only after the layout managers are set, so the success callback only
        // has to attach adapters.
        getIndulgeYourself()
    }

    private fun getIndulgeYourself() {
        // The loader is shown before the request, and both onSuccess and onFailure hide it, so it
        // is cleared on either outcome.
        HPProTrain.showLoader(this@IndulgeActivity)
        ServiceHelper.getIndulgeYourself(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@IndulgeActivity)
                // The cast assumes the body is an IndulgeYourselfResponse; every section below is
                // read from its indulges field.
                val resp = response.body() as IndulgeYourselfResponse
                binding?.apply {
                    // The rewards adapter receives no listener, so taps on rewards are not routed
                    // through this activity.
                    rvRewards.adapter = OffersRecyclerAdapter(
                        this@IndulgeActivity,
                        resp.indulges.rewardList.data
                    )

                    // This adapter and the four after it receive this activity as their listener,
                    // so their item taps reach the open methods below.
                    rvDyk.adapter =
                        DYKAdapter(this@IndulgeActivity, resp.indulges.doyouknow.data, this@IndulgeActivity)

                    rvQuiz.adapter =
                        QuizAdapter(this@IndulgeActivity, resp.indulges.quizzes.data, this@IndulgeActivity)

                    rvPoll.adapter =
                        PollAdapter(this@IndulgeActivity, resp.indulges.polls.data, this@IndulgeActivity)

                    rvQow.adapter =
                        QuesOfWeekAdapter(this@IndulgeActivity, resp.indulges.qsnofweek.data, this@IndulgeActivity)

                    rvThought.adapter =
                        ShareThoughtAdapter(this@IndulgeActivity, resp.indulges.thoughts.data, this@IndulgeActivity)


                    // A section is only ever hidden here and never made visible again, so it
                    // relies on the layout's starting visibility. For example, an empty polls list
                    // hides llPoll and rvPoll while the other sections stay as they are.
                    if (resp.indulges.rewardList.data.isEmpty()) {
                        llReward.visibility = View.GONE
                        rvRewards.visibility = View.GONE
                    }
                    if (resp.indulges.doyouknow.data.isEmpty()) {
                        llDyk.visibility = View.GONE
                        rvDyk.visibility = View.GONE
                    }
                    if (resp.indulges.quizzes.data.isEmpty()) {
                        llQuiz.visibility = View.GONE
                        rvQuiz.visibility = View.GONE
                    }
                    if (resp.indulges.polls.data.isEmpty()) {
                        llPoll.visibility = View.GONE
                        rvPoll.visibility = View.GONE
                    }
                    if (resp.indulges.qsnofweek.data.isEmpty()) {
                        llQow.visibility = View.GONE
                        rvQow.visibility = View.GONE
                    }
                    if (resp.indulges.thoughts.data.isEmpty()) {
                        llThought.visibility = View.GONE
                        rvThought.visibility = View.GONE
                    }
                    // Titles come from the response and are set even for sections that were just
                    // hidden.
                    tvRewards.text = resp.indulges.rewardList.title
                    tvDyk.text= resp.indulges.doyouknow.title
                    tvQuiz.text = resp.indulges.quizzes.title
                    tvPoll.text = resp.indulges.polls.title
                    tvQow.text = resp.indulges.qsnofweek.title
                    tvThought.text = resp.indulges.thoughts.title
                }


            }

            // The failure message goes straight into a long toast; nothing else on the screen
            // changes, and the carousels keep no adapters.
            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@IndulgeActivity)
                Toast.makeText(this@IndulgeActivity, message, Toast.LENGTH_LONG).show()
            }

        })
    }

    /**
     * Each listener method passes the item id through unchanged to the matching detail activity's
     * open helper.
     */
    override fun openDYNActivity(id: String) {
        DidYouKnowActivity.open(this, id)
    }

    override fun openQuizActivity(id: String) {
        QuizActivity.open(this, id)
    }

    override fun openPollActivity(id: String) {
        PollActivity.open(this, id)
    }

    override fun openQuestionActivity(id: String) {
        QuesOfWeekActivity.open(this, id)
    }

    override fun openShareThoughtActivity(id: String) {
        ShareThoughtActivity.open(this, id)
    }
}
