/*
 * Shows poll options as rows with option text, a vote percentage and a progress bar. Every row
 * reads the shared answer field: while it is null, rows hide the percentage and accept a tap. Once
 * it is set, they show results and ignore taps. A tap reports the option id through
 * PollOptionListener.vote.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.RowItemPollBinding
import com.alrezo.hpprotrain.model.PollOption
import com.alrezo.hpprotrain.model.YourAnswer
import kotlin.math.roundToInt

class PollOptionsAdapter(
    private val list: ArrayList<PollOption>,
    private var answer: YourAnswer?,
    private val listener: PollOptionListener
) : RecyclerView.Adapter<PollOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowItemPollBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val containerView: RowItemPollBinding) :
        RecyclerView.ViewHolder(containerView.root) {

        fun bind(option: PollOption) {
            containerView.tvOption.text = option.option
            containerView.tvPer.text = "${option.vote_per}%"
            if (answer == null) {
                containerView.tvPer.visibility = View.GONE
                containerView.progress.progress = 0
                // The listener is set or cleared on every bind, so a recycled row never keeps a
                // handler from the other mode.
                containerView.flOption.setOnClickListener {
                    answer = YourAnswer()
                    listener.vote(option.id)
                    // Setting answer before redrawing all rows turns every row to results, which
                    // also stops a second vote.
                    notifyDataSetChanged()
                }

            } else {
                containerView.tvPer.visibility = View.VISIBLE
                // A vote_per of 42.6 gives a bar value of 43.
                containerView.progress.progress = option.vote_per.roundToInt()
                containerView.flOption.setOnClickListener(null)
            }
        }

    }

    interface PollOptionListener {
        fun vote(option_id: String)
    }
}
