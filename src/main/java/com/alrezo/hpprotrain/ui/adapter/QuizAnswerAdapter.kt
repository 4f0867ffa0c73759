/*
 * Shows quiz answers as clickable cards and colours each one by whether it has been picked and
 * whether it is right. The selection state lives in the QuizAnswer objects of the shared list, so
 * the caller's list sees each pick. A tap on an unpicked answer marks it selected, reports correct
 * or wrong to the listener, then rebinds every row so the new colours appear.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.RowItemQuizAnswerBinding
import com.alrezo.hpprotrain.model.QuizAnswer
import com.alrezo.hpprotrain.utils.AnswerListener

class QuizAnswerAdapter(
    private val context: Context,
    private val listener: AnswerListener,
    private val list: ArrayList<QuizAnswer>
) : RecyclerView.Adapter<QuizAnswerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizAnswerAdapter.ViewHolder {
        val view = RowItemQuizAnswerBinding.inflate(mInflater, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: QuizAnswerAdapter.ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    inner class ViewHolder(val containerView: RowItemQuizAnswerBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        fun bind(answer: QuizAnswer) {
            containerView.apply {
                tvAnswer.text = answer.answer
                // Both branches set text and card colours because a recycled row keeps the colours
                // of the answer it showed before.
                if (answer.isSelected) {
                    tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    // A picked correct answer shows white text on the accent colour, and a picked
                    // wrong one shows white text on orange.
                    cardView.setCardBackgroundColor(
                        if (answer.isCorrect)
                            ContextCompat.getColor(context, R.color.colorAccent)
                        else ContextCompat.getColor(context, R.color.colorOrange)
                    )
                } else {
                    tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
                }
                root.setOnClickListener {
                    // Tapping an answer that is already selected does nothing, so the listener
                    // hears about each answer at most once while it stays selected.
                    if (!answer.isSelected) {
                        answer.isSelected = true
                        if (answer.isCorrect) listener.correct()
                        else listener.wrong()
                        // Rebinds all rows rather than just this position, so every card redraws
                        // from the current flags.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
