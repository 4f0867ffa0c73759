/*
 * Shows a two-column grid of all quizzes and a second grid with up to three of them, both built
 * from one quiz-list request. onCreate sets up the grids and starts the request. The success
 * callback builds a QuizAdapter for each grid from the same response. Tapping a quiz returns
 * through openQuizActivity, which opens that quiz by id, and a failure shows the server message as
 * a long toast.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityQuizListBinding
import com.alrezo.hpprotrain.model.QuizListResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.QuizAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2

import retrofit2.Response

class QuizListActivity : BaseActivity2<ActivityQuizListBinding>(), QuizAdapter.QuizListener {
    companion object {
        /**
         * Passes no extras, so the screen's content comes only from the request made in onCreate.
         */
        fun open(activity: AppCompatActivity) {
            activity.startActivity(
                Intent(activity, QuizListActivity::class.java)
            )
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityQuizListBinding {
        return ActivityQuizListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    private fun setViews() {
        binding?.apply {
            ivBack.setOnClickListener { this@QuizListActivity.onBackPressed() }
            // Both grids get their adapters only when the response arrives, so they stay empty
            // until then.
            rvQuiz.layoutManager = GridLayoutManager(this@QuizListActivity, 2)
            rvRecent.layoutManager = GridLayoutManager(this@QuizListActivity, 2)
        }
        getQuiz()
    }

    /**
     * Each success sets new adapters instead of updating the old ones, so a repeat call replaces
     * whatever the grids showed.
     */
    private fun getQuiz() {
        ServiceHelper.getQuizList(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@QuizListActivity)
                val quizResponse: QuizListResponse = response.body() as QuizListResponse
                binding?.apply {
                    binding?.rvQuiz?.adapter =
                        QuizAdapter(this@QuizListActivity, quizResponse.quizes, this@QuizListActivity, true)
                    // The recent list shows at most the first three quizzes
                    binding?.rvRecent?.adapter = if (quizResponse.quizes.size < 3)
                        // The branch is needed because subList(0, 3) would throw with fewer than
                        // three items. With 2 quizzes both are shown, and with 5 only indices 0 to
                        // 2 are shown. ArrayList copies the sublist into a list of its own.
                        QuizAdapter(this@QuizListActivity, ArrayList(quizResponse.quizes.subList(0, quizResponse.quizes.size)), this@QuizListActivity, true)
                    else
                        QuizAdapter(this@QuizListActivity, ArrayList(quizResponse.quizes.subList(0, 3)), this@QuizListActivity, true)
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@QuizListActivity)
                Toast.makeText(this@QuizListActivity, message, Toast.LENGTH_LONG).show()
            }

        })
    }

    /**
     * QuizAdapter calls this when a quiz is chosen.
     */
    override fun openQuizActivity(id: String) {
        QuizActivity.open(this, id)
    }
}
