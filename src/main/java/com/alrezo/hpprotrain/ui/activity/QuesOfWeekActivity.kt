/*
 * Shows one weekly question, fetched by the id passed to open(), and reports the option the user
 * picks. onCreate reads the id and calls setViews, which sets up the list and starts getQOW.
 * getQOW's success callback fills the question, image and options adapter, and stores the dialog
 * messages and the answered flag. The adapter calls back correct or wrong with the option id. Each
 * of these shows a dialog, and closing it submits the option through answerQuesOfWeek, unless the
 * question is already answered, and then finishes the screen.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityQuesOfWeekBinding
import com.alrezo.hpprotrain.model.QuesOfWeekResponse
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.QuesOfWeekOptionsAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.CorrectIncorrectDialog
import com.alrezo.hpprotrain.utils.CorrectIncorrectListener
import com.squareup.picasso.Picasso
import retrofit2.Response

class QuesOfWeekActivity : BaseActivity2<ActivityQuesOfWeekBinding>(),
    QuesOfWeekOptionsAdapter.QuesOfWeekOptions {
    /**
     * Question id read from the "id" extra, or an empty string if the extra is absent; it is used
     * both to fetch the question and to submit the answer.
     */
    lateinit var id: String
    /**
     * This field and the three below are lateinit and are assigned only in getQOW's success
     * callback, and correct and wrong read them; isAnswered holds the server flag as text, where
     * "1" means already answered.
     */
    lateinit var alreadyMsg: String
    lateinit var correctMsg: String
    lateinit var wrongMsg: String
    lateinit var isAnswered: String
    override fun setBinding(layoutInflater: LayoutInflater): ActivityQuesOfWeekBinding {
        return ActivityQuesOfWeekBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getStringExtra("id") ?: ""
        setViews()
    }

    private fun setViews() {
        // binding is nullable, so nothing is set up if it is null, but the fetch below still runs.
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            rvOptions.layoutManager = LinearLayoutManager(this@QuesOfWeekActivity)
        }
        getQOW()
    }

    private fun getQOW() {
        // Both callbacks hide this loader, so it is dismissed whether the request succeeds or
        // fails.
        HPProTrain.showLoader(this)
        ServiceHelper.getQuesOfWeek(id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@QuesOfWeekActivity)
                // The cast assumes the body is a QuesOfWeekResponse, the type that getQuesOfWeek
                // with an id returns here.
                val obj: QuesOfWeekResponse = response.body() as QuesOfWeekResponse
                binding?.apply {
                    tvQues.text = obj.weekly_question.question
                    // This activity is the adapter's QuesOfWeekOptions listener, so option taps
                    // arrive in correct or wrong.
                    rvOptions.adapter = QuesOfWeekOptionsAdapter(
                        obj.weekly_question.answers,
                        this@QuesOfWeekActivity
                    )
                    // The image is loaded only when the photo URL is non-empty, scaled to fill
                    // ivImage's bounds and center-cropped; otherwise ivImage keeps its layout
                    // state.
                    if (obj.weekly_question.photo.isNotEmpty())
                        Picasso.get().load(obj.weekly_question.photo).centerCrop().fit().into(ivImage)
                    alreadyMsg = obj.weekly_question.already_answered_msg
                    correctMsg = obj.weekly_question.correct
                    wrongMsg = obj.weekly_question.incorrect
                    isAnswered = obj.weekly_question.is_answered
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@QuesOfWeekActivity)
                Toast.makeText(this@QuesOfWeekActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Sends the chosen option for the question; on success it only hides the loader, and on
     * failure it also shows the message as a toast.
     */
    private fun answerQuesOfWeek(quizId: String, correctAns: String) {
        HPProTrain.showLoader(this)
        ServiceHelper.answerQuesOfWeek(quizId, correctAns, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@QuesOfWeekActivity)
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@QuesOfWeekActivity)
                Toast.makeText(this@QuesOfWeekActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * With isAnswered "1", the dialog shows alreadyMsg and closing it only finishes, so nothing is
     * sent; otherwise it shows correctMsg and closing it submits option_id before finishing.
     */
    override fun correct(option_id: String) {
        if (isAnswered == "1") CorrectIncorrectDialog(this, alreadyMsg,
            object : CorrectIncorrectListener {
                override fun onClose() {
                    finish()
                }
            }).show()
        else
            CorrectIncorrectDialog(this, correctMsg,
                object : CorrectIncorrectListener {
                    override fun onClose() {
                        answerQuesOfWeek(id, option_id)
                        finish()
                    }
                }).show()
    }

    /**
     * Works like correct but shows wrongMsg; the chosen option id is submitted the same way.
     */
    override fun wrong(option_id:String) {
        if (isAnswered == "1") CorrectIncorrectDialog(this, alreadyMsg,
            object : CorrectIncorrectListener {
                override fun onClose() {
                    finish()
                }
            }).show()
        else
            CorrectIncorrectDialog(this, wrongMsg,
                object : CorrectIncorrectListener {
                    override fun onClose() {
                        answerQuesOfWeek(id, option_id)
                        finish()
                    }
                }).show()
    }

    companion object {
        /**
         * Puts the id under the "id" key, the same key onCreate reads.
         */
        fun open(activity: AppCompatActivity, id: String) {
            activity.startActivity(
                Intent(
                    activity,
                    QuesOfWeekActivity::class.java
                ).putExtra(
                    "id",
                    id
                )
            )
        }
    }
}
