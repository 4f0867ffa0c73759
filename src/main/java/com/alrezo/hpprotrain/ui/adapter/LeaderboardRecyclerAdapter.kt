/*
 * Lists leaderboard entries, one row per Leaderboard, showing name, rank, modules completed,
 * logins and average score.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.RowItemLeaderboardBinding
import com.alrezo.hpprotrain.model.Leaderboard

class LeaderboardRecyclerAdapter(
    context: Context,
    private val list: ArrayList<Leaderboard>
) :
    RecyclerView.Adapter<LeaderboardRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemLeaderboardBinding.inflate(mInflater, parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Appends to the same list the adapter reads from and redraws every row, so earlier entries
     * stay in place; an empty data list still triggers a full redraw.
     */
    fun addAll(data: ArrayList<Leaderboard>) {
        list.addAll(data)
        notifyDataSetChanged()
    }
    inner class ViewHolder(val containerView: RowItemLeaderboardBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun bind(leaderboard: Leaderboard) {
            containerView.tvName.text = leaderboard.name
            // Rank, logins and average score go through toString before display, while
            // modules_completed is assigned to the text as it is.
            containerView.tvRank.text = leaderboard.rank.toString()
            containerView.tvCompleted.text = leaderboard.modules_completed
            containerView.tvLogins.text = leaderboard.logins.toString()
            containerView.tvScore.text = leaderboard.average_score.toString()
        }
    }

}
