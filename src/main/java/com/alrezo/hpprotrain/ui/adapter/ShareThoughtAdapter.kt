/*
 * Lists Thought items either as a grid or as a column and reports taps back to the caller. isGrid,
 * fixed at construction, decides which of two layouts is inflated. The ViewHolder then finds its
 * image, title and date views by id, so one bind method serves both layouts. A tap passes only the
 * thought's id to ShareThoughtListener, and the caller decides what to open.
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
import com.alrezo.hpprotrain.model.Thought
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * isGrid defaults to false, giving the column layout, and applies to every row since it is never
 * changed.
 */
class ShareThoughtAdapter(
    context: Context,
    private val list: ArrayList<Thought>,
    private val listener: ShareThoughtListener,
    private val isGrid: Boolean = false
) : RecyclerView.Adapter<ShareThoughtAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Typed as the common ViewBinding so either generated binding fits the same holder.
        val binding: ViewBinding = if (isGrid) {
            GridItemShareThoughtBinding.inflate(mInflater, parent, false)
        } else {
            ColItemShareThoughtBinding.inflate(mInflater, parent, false)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: ViewBinding) : RecyclerView.ViewHolder(containerView.root) {

        // Grid and column layouts share these view ids
        private val ivImage = containerView.root.findViewById<ImageView>(R.id.iv_image)
        /**
         * These lookups run once per holder when it is created, not on every bind.
         */
        private val tvTitle = containerView.root.findViewById<TextView>(R.id.tv_title)
        private val tvDate = containerView.root.findViewById<TextView>(R.id.tv_date)

        fun bind(thought: Thought) {
            // Picasso loads the photo asynchronously, so the image can appear after the title and
            // date are already shown.
            Picasso.get().load(thought.photo).into(ivImage)
            tvTitle.text = thought.title
            tvDate.text = thought.publish_date
            containerView.root.setOnClickListener {
                listener.openShareThoughtActivity(thought.id)
            }
        }
    }

    /**
     * Implemented by the caller; it receives the thought's id string and nothing else.
     */
    interface ShareThoughtListener {
        fun openShareThoughtActivity(id: String)
    }
}
