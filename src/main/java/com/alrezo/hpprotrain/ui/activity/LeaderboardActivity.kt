/*
 * Shows a leaderboard with the top three entries on a podium and the remaining rows in a
 * RecyclerView that fetches more pages as the user scrolls. onCreate requests page 0 behind a
 * loader. On success the rows are stored, and setViews fills the podium, copies the rest into
 * runnerUps and creates the AutoLoadMoreAdapter; only then is that adapter touched. Later pages
 * come through the adapter's load listener and loadMore, which advances page and appends results
 * without the loader. Paging stops once a page is empty or its last rank equals total_rows, and a
 * failed later page rolls page back.
 */
package com.alrezo.hpprotrain.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityLeaderboardBinding
import com.alrezo.hpprotrain.model.Leaderboard
import com.alrezo.hpprotrain.model.LeaderboardResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.LeaderboardRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2

import me.solidev.loadmore.AutoLoadMoreAdapter

import retrofit2.Response

class LeaderboardActivity : BaseActivity2<ActivityLeaderboardBinding>() {

    private lateinit var autoLoadMoreAdapter: AutoLoadMoreAdapter

    /**
     * Page index sent with each request; 0 marks the first load, which rebuilds the podium and
     * adapter, while higher values take the append branch.
     */
    private var page = 0

    /**
     * Holds only the first page; onSuccess assigns it before calling setViews, which reads it.
     */
    private lateinit var leaderboard: ArrayList<Leaderboard>
    /**
     * Rows below the podium, handed to LeaderboardRecyclerAdapter when setViews creates it; later
     * pages are appended to this reference, which only setViews reassigns.
     */
    private var runnerUps = arrayListOf<Leaderboard>()

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityLeaderboardBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.ivBack?.setOnClickListener { onBackPressed() }
        getLeaderboardApi(true)
    }

    private fun getLeaderboardApi(show: Boolean) {
        if (show) {
            HPProTrain.showLoader(this)
        }
        ServiceHelper.getLeaderboard(page, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@LeaderboardActivity)
                // Unchecked cast, so a null body or a body of another type throws here.
                val model = response.body() as LeaderboardResponseModel
                // When binding is null the whole update is skipped.
                binding?.let {
                    if (page == 0) {
                        leaderboard = model.leaderboard
                        setViews()
                        // autoLoadMoreAdapter is initialised inside setViews, so these calls have
                        // to come after it.
                        autoLoadMoreAdapter.finishLoading()
                        autoLoadMoreAdapter.notifyDataSetChanged()
                        // Stop paging once the last loaded rank reaches the total row count
                        if (leaderboard.isNotEmpty()) {
                            // For example, with total_rows 25, a first page ending at rank 10
                            // keeps paging on, while one ending at rank 25 turns it off.
                            if (leaderboard.last().rank == model.total_rows) {
                                autoLoadMoreAdapter.disable()
                            }
                        } else {
                            autoLoadMoreAdapter.disable()
                        }
                        // An empty first page hides the header and shows the coming-soon message
                        // instead of an empty list.
                        if (leaderboard.isEmpty()) {
                            Toast.makeText(
                                this@LeaderboardActivity,
                                getString(R.string.coming_soon),
                                Toast.LENGTH_LONG
                            ).show()
                            it.llHeader.visibility = View.INVISIBLE
                        } else {
                            it.llHeader.visibility = View.VISIBLE
                        }
                    } else {
                        // Appends to the list the adapter was built with, and notifyDataSetChanged
                        // then redraws the whole list.
                        runnerUps.addAll(model.leaderboard)
                        autoLoadMoreAdapter.finishLoading()
                        autoLoadMoreAdapter.notifyDataSetChanged()
                        // An empty page ends paging by itself because it adds no rank to compare;
                        // otherwise the last appended rank is checked against total_rows as on the
                        // first page.
                        if (model.leaderboard.isEmpty() ||
                            (runnerUps.isNotEmpty() && runnerUps.last().rank == model.total_rows)
                        ) {
                            autoLoadMoreAdapter.disable()
                        }
                    }
                }
            }

            // For a later page, page is stepped back and loading is finished, so the next
            // load-more trigger asks for the same page again. A failed first page leaves page at 0
            // and never touches autoLoadMoreAdapter, which is not created until a first page
            // succeeds.
            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@LeaderboardActivity)
                if (page > 0) {
                    page--
                    autoLoadMoreAdapter.finishLoading()
                }
                Toast.makeText(this@LeaderboardActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setViews() {
        // Each podium slot takes index 0, 1 or 2 when the list is long enough and is made
        // INVISIBLE otherwise; a list of two fills first and second and leaves the third slot
        // blank but still taking space.
        binding?.let { viewBinding ->
            if (leaderboard.size > 0) {
                val firstRankModel = leaderboard[0]
                viewBinding.llFirst.visibility = View.VISIBLE
                viewBinding.tvFirstName.text = firstRankModel.name
                viewBinding.tvFirstCompleted.text =
                    "${firstRankModel.modules_completed} ${getString(R.string.completed)}"
                viewBinding.tvFirstLogins.text =
                    "${firstRankModel.logins} ${getString(R.string.logins)}"
                viewBinding.tvFirstScore.text =
                    "${firstRankModel.average_score} ${getString(R.string.score)}"
                firstRankModel.level_color_code?.let {
                    // The code gets a '#' prefix after trimming, so ' FF8800 ' becomes '#FF8800'.
                    // Color.parseColor throws IllegalArgumentException on a value it cannot parse.
                    viewBinding.ivFirst.setBorderColor(Color.parseColor("#${it.trim()}"))
                }
            } else {
                viewBinding.llFirst.visibility = View.INVISIBLE
            }
            if (leaderboard.size > 1) {
                val secondRankModel = leaderboard[1]
                viewBinding.llSecond.visibility = View.VISIBLE
                viewBinding.tvSecondName.text = secondRankModel.name
                viewBinding.tvSecondCompleted.text =
                    "${secondRankModel.modules_completed} ${getString(R.string.completed)}"
                viewBinding.tvSecondLogins.text =
                    "${secondRankModel.logins} ${getString(R.string.logins)}"
                viewBinding.tvSecondScore.text =
                    "${secondRankModel.average_score} ${getString(R.string.score)}"
                secondRankModel.level_color_code?.let {
                    viewBinding.ivSecond.setBorderColor(Color.parseColor("#${it.trim()}"))
                }
            } else {
                viewBinding.llSecond.visibility = View.INVISIBLE
            }
            if (leaderboard.size > 2) {
                val thirdRankModel = leaderboard[2]
                viewBinding.llThird.visibility = View.VISIBLE
                viewBinding.tvThirdName.text = thirdRankModel.name
                viewBinding.tvThirdCompleted.text =
                    "${thirdRankModel.modules_completed} ${getString(R.string.completed)}"
                viewBinding.tvThirdLogins.text =
                    "${thirdRankModel.logins} ${getString(R.string.logins)}"
                viewBinding.tvThirdScore.text =
                    "${thirdRankModel.average_score} ${getString(R.string.score)}"
                thirdRankModel.level_color_code?.let {
                    viewBinding.ivThird.setBorderColor(Color.parseColor("#${it.trim()}"))
                }
            } else {
                viewBinding.llThird.visibility = View.INVISIBLE
            }
            // Copied so that later appends don't write through the subList view into leaderboard.
            // For example, 10 rows leave indices 3 to 9, seven entries, for the list; 3 rows or
            // fewer are all on the podium and leave it empty.
            runnerUps = if (leaderboard.size > 3) {
                ArrayList(leaderboard.subList(3, leaderboard.size))
            } else {
                arrayListOf()
            }
            // Each run of setViews creates a new layout manager and AutoLoadMoreAdapter, replacing
            // the earlier ones.
            viewBinding.rvLeaderboard.layoutManager = LinearLayoutManager(this)
            viewBinding.rvLeaderboard.setHasFixedSize(true)
            autoLoadMoreAdapter = AutoLoadMoreAdapter(
                this, LeaderboardRecyclerAdapter(this, runnerUps)
            )
            autoLoadMoreAdapter.setOnLoadListener(object : AutoLoadMoreAdapter.OnLoadListener {
                override fun onLoadMore() {
                    // Posting defers loadMore to a later main-thread message instead of running it
                    // inside the adapter's callback.
                    viewBinding.rvLeaderboard.post {
                        loadMore()
                    }
                }

                // Left empty, so a failed page is requested again only by a later onLoadMore.
                override fun onRetry() {}
            })
            viewBinding.rvLeaderboard.adapter = autoLoadMoreAdapter
        }
    }

    /**
     * Increments page before the request so onSuccess takes the append branch; onFailure undoes
     * the increment if the request fails.
     */
    fun loadMore() {
        page ++
        getLeaderboardApi(false)
    }
}
