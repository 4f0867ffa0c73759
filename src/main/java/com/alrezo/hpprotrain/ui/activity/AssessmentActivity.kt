/*
 * Runs a timed quiz for one product. onCreate reads the product id, name and retake flag from the
 * launching Intent, then fetches the questions from the server. On success it shows one question
 * per ViewPager page, with a seek bar and a localized "question X of Y" label tracking the page.
 * correct() and wrong() store a 0/1 mark for the current page and enable the next button; each
 * next tap adds that mark to the running score. On the last page it launches the result screen
 * with the score, percentage and elapsed time, then finishes.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityAssessmentBinding
import com.alrezo.hpprotrain.model.AssessmentResponseModel
import com.alrezo.hpprotrain.model.Question
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.QuestionsPagerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2

import kotlin.math.roundToInt

import retrofit2.Response

class AssessmentActivity : BaseActivity2<ActivityAssessmentBinding>() {

    /**
     * Assigned only in the fetch success callback, so setViews and questionOf must not run before
     * it.
     */
    private lateinit var listOfQuestion: ArrayList<Question>
    private lateinit var productId: String
    /**
     * Sum of the tempAnswer marks, added once per next tap, so it never exceeds the number of
     * questions.
     */
    private var correctAnswers = 0
    // 1 while the answer chosen on the current page is correct, added on "next"
    private var tempAnswer = 0
    /**
     * Set at the end of setViews, so the reported time excludes the network fetch.
     */
    private var startTime = 0L
    private lateinit var productName: String

    /**
     * Stays true for three seconds after a first back press; a second press in that window leaves
     * the screen.
     */
    private var doBack = false
    /**
     * Never read here except to pass it on unchanged to the result screen.
     */
    private var hideRetake = false
    companion object {
        /**
         * The extra keys must match those read in onCreate.
         */
        fun open(context: Context, productId: String, productName: String, hideRetake: Boolean) {
            context.startActivity(
                Intent(context, AssessmentActivity::class.java)
                    .putExtra("productName", productName)
                    .putExtra("productId", productId)
                    .putExtra("hideRetake", hideRetake)
            )
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityAssessmentBinding {
        return ActivityAssessmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.run {
            // Missing extras become empty strings instead of null.
            productId = getStringExtra("productId").orEmpty()
            productName = getStringExtra("productName").orEmpty()
            hideRetake = getBooleanExtra("hideRetake", false)
        }
        getQuestionsApi()
    }

    private fun getQuestionsApi() {
        HPProTrain.showLoader(this)
        ServiceHelper.getAssessment(productId, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@AssessmentActivity)
                // setViews is called only here, after the list is assigned. On failure the pager
                // is never set up and only the message is shown.
                listOfQuestion = (response.body() as AssessmentResponseModel).all_question
                setViews()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@AssessmentActivity)
                Toast.makeText(this@AssessmentActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun setViews() {
        binding?.run {
            tvTitle.text = productName
            tvTestTitle.text = productName
            viewPager.adapter =
                QuestionsPagerAdapter(this@AssessmentActivity.supportFragmentManager, listOfQuestion)
            // Keeping every page alive stops the pager from destroying and recreating question
            // pages, which would reset any answer state they hold.
            viewPager.offscreenPageLimit = listOfQuestion.size

            // Progress is the 1-based page number. For example, with 5 questions, position 2 gives
            // progress 3 and "Question 3 of 5".
            seekBar.max = (listOfQuestion.size).toFloat()
            seekBar.min = 0f
            seekBar.progress = 1f
            tvStatus.text = questionOf(1)

            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    seekBar.progress = (position + 1).toFloat()
                    tvStatus.text = questionOf(position + 1)
                }
            })
            // With fewer than two questions the button starts disabled, so the single question
            // must be answered before finishing.
            if (listOfQuestion.size < 2) tvNext.isEnabled = false
            tvNext.setOnClickListener {
                // The mark is reset after being added, so it counts once. A page left without a
                // call to correct() or wrong() adds 0.
                correctAnswers += tempAnswer
                tempAnswer = 0
                // The tap on the last page ends the quiz instead of advancing.
                if (viewPager.currentItem == listOfQuestion.size - 1) {
                    val time = System.currentTimeMillis() - startTime
                    val percent =
                        (correctAnswers.toFloat() / listOfQuestion.size.toFloat() * 100).roundToInt()
                    startActivity(
                        Intent(
                            this@AssessmentActivity,
                            AssessmentResultActivity::class.java
                        )
                            .putExtra("productName", productName)
                            .putExtra("percent", percent)
                            .putExtra("time", time)
                            .putExtra("startTime", startTime)
                            .putExtra("question", listOfQuestion.size)
                            .putExtra("correct", correctAnswers)
                            .putExtra("productId", productId)
                            .putExtra("isPreview", false)
                            .putExtra("hideRetake", hideRetake)
                    )
                    finish()
                } else {
                    // Disabling after moving forces an answer on the new page before the next tap.
                    viewPager.currentItem = viewPager.currentItem + 1
                    tvNext.isEnabled = false
                }
            }
        }
        startTime = System.currentTimeMillis()
    }

    /**
     * Reads the user's language code from Hawk on every call and expects a UserDetails stored
     * under "userData". Any code not listed falls back to the English text.
     */
    fun questionOf(value:Int):String{
        val count = listOfQuestion.size
        val language = (Hawk.get("userData") as UserDetails).user_lang_code
                return when(language){
                    "es" -> {
                        "Pregunta $value de $count"
                    }
                    "pt" -> {
                        "Pergunta $value de $count"
                    }
                    "it" -> {
                        "Domanda $value di $count"
                    }
                    "fr" -> {
                        "Question $value sur $count"
                    }
                    "pl" -> {
                        "Pytanie $value z $count"
                    }
                    "ro" -> {
                        "Întrebarea $value din $count"
                    }
                    "de" -> {
                        "Frage $value von $count"
                    }
                    "ru" -> {
                        "Вопрос $value от $count"
                    }
                    "vi" -> {
                        "Câu hỏi thứ $value trên $count"
                    }
                    "el" -> {
                        "Ερώτηση $value από $count"
                    }
                    "id-ID" -> {
                        "Pertanyaan $value dari $count"
                    }
                    "cs" -> {
                        "Otázka $value z $count"
                    }
                    "zh-Hant-TW" -> {
                        "第 $value/$count 題"
                    }
                    "th" -> {
                        "คำถามที่ $value จาก $count"
                    }
                    "zh-Hans-HK" -> {
                        "問題 $value （共${count}題）"
                    }
                    "he" -> {
                        "$count מ ${value}שאלה "
                    }
                    else -> {
                        "Question $value of $count"
                    }
                }

    }



    /**
     * Overwrites any earlier mark, so the last choice made on a page is the one counted.
     */
    fun correct() {
        tempAnswer = 1
        binding?.tvNext?.isEnabled = true
    }

    fun wrong() {
        tempAnswer = 0
        binding?.tvNext?.isEnabled = true
    }

    /**
     * The first press only warns and arms doBack. The delayed reset disarms it after 3000 ms, so
     * only two presses within that window close the screen.
     */
    override fun onBackPressed() {
        if (!doBack) {
            Toast.makeText(
                this,
                "Press back again to exit." + "All progress will be lost if you press back now.",
                Toast.LENGTH_LONG
            ).show()
            doBack = true
            Handler().postDelayed({ doBack = false }, 3000)
        }else{
            super.onBackPressed()
        }
    }
}
