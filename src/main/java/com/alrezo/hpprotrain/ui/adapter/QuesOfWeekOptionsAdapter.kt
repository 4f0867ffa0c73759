/*
 * Shows the answer choices of a weekly question and lets the user pick only one. A tap marks the
 * Answer as selected and redraws that row. It then calls correct or wrong on QuesOfWeekOptions
 * with the option id, depending on isCorrect. The adapter-wide answered flag locks all rows after
 * the first tap, while the selection itself is stored on the Answer objects.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.RowItemAnswer2Binding
import com.alrezo.hpprotrain.model.Answer

class QuesOfWeekOptionsAdapter(
    private val list: ArrayList<Answer>,
    private val listener: QuesOfWeekOptions
) : RecyclerView.Adapter<QuesOfWeekOptionsAdapter.ViewHolder>() {
    private var answered: Boolean = false
    /**
     * Set in onCreateViewHolder and read in bind; RecyclerView creates a holder before binding it,
     * so it is ready by then.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(RowItemAnswer2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val containerView: RowItemAnswer2Binding) :
        RecyclerView.ViewHolder(containerView.root) {
        fun bind(answer: Answer) {
            containerView.tvAnswer.text = answer.answer

            // The color follows isSelected, so the highlight returns when a recycled row is bound
            // again.
            if (answer.isSelected) {
                containerView.tvAnswer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                containerView.tvAnswer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorUnSelect))
            }

            containerView.tvAnswer.setOnClickListener {
                if (!answered) {
                    answer.isSelected = true
                    answered = true
                    if (answer.isCorrect)
                        listener.correct(answer.option)
                    else
                        listener.wrong(answer.option)
                    // Only the tapped row is redrawn; the other rows keep their listeners, but the
                    // answered check makes their taps do nothing.
                    notifyItemChanged(adapterPosition)
                }
            }

        }

    }

    interface QuesOfWeekOptions {
        fun correct(option_id: String)
        fun wrong(option_id: String)
    }
}
