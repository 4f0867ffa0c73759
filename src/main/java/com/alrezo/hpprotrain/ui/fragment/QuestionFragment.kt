/*
 * Shows one Question and reports to the host AssessmentActivity whether it was answered right. The
 * question comes from arguments under "question", so instances must be built with newInstance. On
 * view creation it counts the correct answers and passes that count, and itself as AnswerListener,
 * to AnswersRecyclerAdapter. The adapter's callbacks then drive correct and wrong, which decide
 * when to notify the host.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.FragmentQuestionBinding
import com.alrezo.hpprotrain.model.Question
import com.alrezo.hpprotrain.ui.activity.AssessmentActivity
import com.alrezo.hpprotrain.ui.adapter.AnswersRecyclerAdapter
import com.alrezo.hpprotrain.utils.AnswerListener
import com.alrezo.hpprotrain.utils.BaseFragment

class QuestionFragment : BaseFragment<FragmentQuestionBinding>(),
    AnswerListener {

    private lateinit var homeActivity: AssessmentActivity
    private lateinit var question: Question
    /**
     * Once set by any wrong pick it stays true, so later correct picks can no longer complete the
     * question.
     */
    private var wrongAns = false
    private var noOfAnswers: Int = 0
    private var correctAnswers: Int = 0

    companion object {
        fun newInstance(question: Question): QuestionFragment {
            return QuestionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("question", question)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AssessmentActivity; any other host makes this cast throw.
        homeActivity = activity as AssessmentActivity
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQuestionBinding {
        return FragmentQuestionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // If arguments are absent, question stays uninitialised and the loop below throws.
            question = it.getSerializable("question") as Question
        }

        for (answer in question.answers) {
            if (answer.isCorrect) {
                noOfAnswers++
            }
        }

        binding?.apply {
            tvQuestion.text = question.question

            rvAnswers.adapter = AnswersRecyclerAdapter(homeActivity, this@QuestionFragment, question.answers, noOfAnswers)
            rvAnswers.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * The host is told only when every correct answer has been picked without a wrong one. For
     * example, with noOfAnswers 2, the first call makes the count 1 and the second makes it 2,
     * which triggers homeActivity.correct().
     */
    override fun correct() {
        if (!wrongAns) {
            correctAnswers++
            if (correctAnswers == noOfAnswers) {
                homeActivity.correct()
            }
        }
    }

    override fun wrong() {
        // The host is notified on every wrong pick, not just the first.
        wrongAns = true
        homeActivity.wrong()
    }
}
