/*
 * Shows a question's answers in a list and colours them as the user picks. Clicking an unpicked
 * answer marks it selected on the Answer object and reports correct or wrong to the listener. A
 * wrong pick sets isAnswered, which blocks further clicks and highlights every correct answer when
 * the rows are rebound.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.RowItemAnswerBinding
import com.alrezo.hpprotrain.model.Answer
import com.alrezo.hpprotrain.utils.AnswerListener

class AnswersRecyclerAdapter(private val context: Context, private val listener: AnswerListener, private val list: ArrayList<Answer>, private val noOfAnswers: Int) : RecyclerView.Adapter<AnswersRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Shared by all rows; set to true on the first wrong pick and never reset.
     */
    private var isAnswered  = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val selector = RowItemAnswerBinding.inflate(mInflater, parent, false)
        return ViewHolder(selector)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: RowItemAnswerBinding) : RecyclerView.ViewHolder(containerView.root) {

        /**
         * Captured when the row is created so each bind can restore the original background
         * through a fresh drawable copy.
         */
        private val defaultBackground = containerView.llAnswer.background?.constantState

        fun bind(answer: Answer) {

            var correctResource: Int
            var wrongResource: Int

            // When noOfAnswers is greater than 1, checkbox icons are used; otherwise the
            // single-choice icons are used.
            if (noOfAnswers > 1) {
                containerView.ivIcon.setImageResource(R.drawable.icon_checkbox)
                correctResource = R.drawable.icon_checkbox_correct
                wrongResource = R.drawable.icon_checkbox_incorrect
            } else {
                containerView.ivIcon.setImageResource(R.drawable.unselected)
                correctResource = R.drawable.correct
                wrongResource = R.drawable.wrong
            }

            containerView.tvAnswer.text = answer.answer
            // Reset first because a recycled row may still carry the colour of the answer it
            // showed before.
            containerView.llAnswer.background = defaultBackground?.newDrawable()


            if (answer.isSelected) {
                if (answer.isCorrect) {
                    containerView.ivIcon.setImageResource(correctResource)
                    containerView.llAnswer.setBackgroundColor(ContextCompat.getColor(this@AnswersRecyclerAdapter.context, R.color.colorAnswerCorrect))
                } else if (!answer.isCorrect) {
                    containerView.ivIcon.setImageResource(wrongResource)
                    containerView.llAnswer.setBackgroundColor(ContextCompat.getColor(this@AnswersRecyclerAdapter.context, R.color.colorAnswerWrong))

                }
            }


            // After a wrong pick, correct answers turn green even if they were never selected.
            if (isAnswered && answer.isCorrect) {
                containerView.ivIcon.setImageResource(correctResource)
                containerView.llAnswer.setBackgroundColor(ContextCompat.getColor(this@AnswersRecyclerAdapter.context, R.color.colorAnswerCorrect))

            }


            containerView.root.setOnClickListener {
                // Correct picks leave isAnswered false, so more answers can be picked. For
                // example, two correct picks followed by one wrong pick call correct twice, then
                // wrong, and then reveal the remaining correct answers.
                if (!answer.isSelected && !isAnswered) {
                    answer.isSelected = true
                    if (answer.isCorrect) listener.correct()
                    else {
                        isAnswered = true
                        listener.wrong()
                    }
                    // Every row is rebound so the reveal after a wrong pick reaches all answers,
                    // not just the clicked one.
                    notifyDataSetChanged()
                }
            }

        }
    }
}
