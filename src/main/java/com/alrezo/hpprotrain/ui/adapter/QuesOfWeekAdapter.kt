/*
 * Lists weekly questions as cards, each with a photo, title and publish date. A tap passes the
 * card's question id to QuesOfWeekListener. The isGrid flag, fixed at construction, picks a grid
 * or column layout for every row. The ViewHolder takes either binding as a plain ViewBinding and
 * finds its views by id, so one bind method serves both layouts.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ColItemShareThoughtBinding
import com.alrezo.hpprotrain.databinding.GridItemShareThoughtBinding
import com.alrezo.hpprotrain.model.WeeklyQuestion
import com.squareup.picasso.Picasso

class QuesOfWeekAdapter(
    context: Context,
    private val list: ArrayList<WeeklyQuestion>,
    private val listener: QuesOfWeekListener,
    private val isGrid: Boolean = false
) :
    RecyclerView.Adapter<QuesOfWeekAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both layouts feed the same ViewHolder, so each must contain views with the ids iv_image,
        // tv_title and tv_date.
        val viewBinding = if (isGrid)
            GridItemShareThoughtBinding.inflate(mInflater, parent, false)
        else
            ColItemShareThoughtBinding.inflate(mInflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: ViewBinding) : RecyclerView.ViewHolder(containerView.root) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)
        private val tvTitle: TextView = containerView.root.findViewById(R.id.tv_title)
        private val tvDate: TextView = containerView.root.findViewById(R.id.tv_date)
        fun bind(question: WeeklyQuestion) {
            Picasso.get().load(question.photo).into(ivImage)
            tvTitle.text = question.title
            tvDate.text = question.publish_date
            // The listener is replaced on each bind, so a recycled card opens the question it now
            // shows.
            containerView.root.setOnClickListener {
                listener.openQuestionActivity(question.id)
            }
        }

    }

    interface QuesOfWeekListener {
        fun openQuestionActivity(id:String)
    }
}
