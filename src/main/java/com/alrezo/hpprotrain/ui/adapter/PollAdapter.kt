/*
 * Lists polls with their image, title and publish date in either a grid or a column layout.
 * Navigation is left to the caller, since a tap only reports the poll id to the PollListener.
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
import com.alrezo.hpprotrain.model.Poll
import com.squareup.picasso.Picasso
import java.util.ArrayList

/**
 * The context is used only to build the inflater and is not stored.
 */
class PollAdapter(
    context: Context,
    private val list: ArrayList<Poll>,
    private val listener: PollListener,
    private val isGrid: Boolean = false,
) :
    RecyclerView.Adapter<PollAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater

    init {
        this.mInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Both share-thought layouts must provide iv_image, tv_title and tv_date, because the
        // holder finds these by id and holds them as non-null views.
        val binding: ViewBinding = if (isGrid) {
            GridItemShareThoughtBinding.inflate(
                mInflater, parent, false
            )
        } else {
            ColItemShareThoughtBinding.inflate(
                mInflater, parent, false
            )
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: ViewBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)
        private val tvTitle: TextView = containerView.root.findViewById(R.id.tv_title)
        private val tvDate: TextView = containerView.root.findViewById(R.id.tv_date)

        fun bind(poll: Poll) {
            containerView.apply {
                Picasso.get().load(poll.photo).into(ivImage)
                tvTitle.text = poll.title
                // publish_date is shown as given, with no formatting.
                tvDate.text = poll.publish_date

                root.setOnClickListener {
                    listener.openPollActivity(poll.id)
                }
            }
        }

    }

    /**
     * A callback supplied by the adapter's owner; it receives the id of the tapped poll and
     * decides what to open.
     */
    interface PollListener {
        fun openPollActivity(id: String)
    }

}
