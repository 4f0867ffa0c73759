/*
 * Shows one quiz question, fetched by the "quizId" extra, and records whether the user answered it
 * correctly and how long it took. onCreate stores the start time before setViews starts getQuiz,
 * so loading time counts toward the duration. The success callback fills the question, image and
 * answer list, and stores the dialog messages and the answered flag. The adapter reports the
 * choice through correct or wrong. Closing the dialog saves 1 or 0 through saveAssessment, unless
 * the quiz was already answered, and then finishes.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityQuizBinding
import com.alrezo.hpprotrain.model.QuizResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.QuizAnswerAdapter
import com.alrezo.hpprotrain.utils.AnswerListener
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.CorrectIncorrectDialog
import com.alrezo.hpprotrain.utils.CorrectIncorrectListener
import com.squareup.picasso.Picasso
import retrofit2.Response

class QuizActivity : BaseActivity2<ActivityQuizBinding>(), AnswerListener {
    private lateinit var id: String
    private lateinit var correct: String
    private lateinit var inCorrect: String
    private lateinit var alreadyStr: String
    /**
     * False until the quiz loads; it becomes true only when is_answered equals "1", so any other
     * value counts as unanswered.
     */
    private var isAnswered: Boolean = false

    /**
     * Epoch milliseconds set in onCreate; duration stays 0 until saveAssessment computes it.
     */
    private var startTime: Long = 0
    private var duration: Long = 0
    override fun setBinding(layoutInflater: LayoutInflater): ActivityQuizBinding {
        return ActivityQuizBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty id, which is still sent to getQuizDetail.
        id = intent.getStringExtra("quizId") ?: ""
        startTime = System.currentTimeMillis()
        setViews()
    }

    private fun setViews() {
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            rvAnswers.layoutManager = LinearLayoutManager(this@QuizActivity)
        }
        getQuiz()
    }

    private fun getQuiz() {
        HPProTrain.showLoader(this)
        ServiceHelper.getQuizDetail(id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@QuizActivity)
                val quizRes: QuizResponse = response.body() as QuizResponse
                binding?.apply {
                    tvQuestion.text = quizRes.quiz.question
                    // Unlike the weekly question screen, the photo is loaded without an empty
                    // check and without resizing.
                    Picasso.get().load(quizRes.quiz.photo).into(ivImage)
                    // The activity fills both leading arguments, and as the AnswerListener it
                    // receives the user's choice through correct or wrong.
                    rvAnswers.adapter =
                        QuizAnswerAdapter(this@QuizActivity, this@QuizActivity, quizRes.quiz.answers)

                    correct = quizRes.quiz.correct
                    inCorrect = quizRes.quiz.incorrect
                    alreadyStr = quizRes.quiz.already_answered_msg
                    // The flag is compared as text, so "1" becomes true and values such as "0" or
                    // "" become false.
                    isAnswered = quizRes.quiz.is_answered == "1"
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@QuizActivity)
                Toast.makeText(this@QuizActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * If the quiz was already answered, the dialog shows alreadyStr and closing it just finishes;
     * otherwise it shows the correct message, saves a result of 1 and then finishes.
     */
    override fun correct() {
        if (isAnswered) {
            CorrectIncorrectDialog(this,
                alreadyStr,
                object : CorrectIncorrectListener {
                    override fun onClose() {
                        finish()
                    }
                }).show()
        } else {
            CorrectIncorrectDialog(this,
                correct,
                object : CorrectIncorrectListener {
                    override fun onClose() {
                        saveAssessment( 1)
                        finish()
                    }
                }).show()
        }
    }

    /**
     * Mirrors correct, but shows the incorrect message and saves a result of 0.
     */
    override fun wrong() {
        if (isAnswered) {
            CorrectIncorrectDialog(this,
                alreadyStr,
                object : CorrectIncorrectListener {
                    override fun onClose() {
                        finish()
                    }
                }).show()
        } else {
            CorrectIncorrectDialog(this,
                inCorrect,
                object : CorrectIncorrectListener {
                    override fun onClose() {
                        saveAssessment( 0)
                        finish()
                    }
                }).show()
        }
    }

    private fun saveAssessment(ans: Int) {
        // Example: startTime 1,000,000 ms and now 1,045,500 ms give a duration of 45,500 ms, sent
        // as 1000 and 45, because integer division drops the remainder.
        duration = System.currentTimeMillis() - startTime
        // Times are sent in seconds; the result is not used
        ServiceHelper.userTest(id, ans, startTime / 1000, duration / 1000, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {

            }

            override fun onFailure(message: String?) {

            }
        })
    }

    companion object {
        /**
         * Uses the "quizId" key, the same key onCreate reads.
         */
        fun open(activity: AppCompatActivity, id: String) {
            activity.startActivity(
                Intent(
                    activity,
                    QuizActivity::class.java
                ).putExtra("quizId", id)
            )
        }
    }
}
