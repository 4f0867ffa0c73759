/*
 * Lists Doyouknow entries with a photo, title and publish date, using the grid layout when isGrid
 * is true and the column layout otherwise. The holder finds its views by shared ids instead of
 * through typed binding fields, so one holder class binds either layout. Tapping an item passes
 * its id to DYKListener.openDYNActivity, and the listener decides what to open.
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
import com.alrezo.hpprotrain.databinding.ColItemDykBinding
import com.alrezo.hpprotrain.databinding.GridItemDykBinding
import com.alrezo.hpprotrain.model.Doyouknow
import com.squareup.picasso.Picasso

class DYKAdapter(context: Context, private val list: ArrayList<Doyouknow>, private val listener: DYKListener, private val isGrid: Boolean = false)
    : RecyclerView.Adapter<DYKAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding = if (isGrid) {
            GridItemDykBinding.inflate(mInflater, parent, false)
        } else {
            ColItemDykBinding.inflate(mInflater, parent, false)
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
        /**
         * Views are looked up once per holder, not on every bind. Both layouts need iv_image,
         * tv_title and tv_date, or this non-null assignment throws when the holder is created.
         */
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)
        private val tvTitle: TextView = containerView.root.findViewById(R.id.tv_title)
        private val tvDate: TextView = containerView.root.findViewById(R.id.tv_date)

        fun bind(dyk: Doyouknow) {
            Picasso.get().load(dyk.photo).into(ivImage)
            tvTitle.text = dyk.title
            // publish_date is shown exactly as stored, with no formatting.
            tvDate.text = dyk.publish_date
            containerView.root.setOnClickListener {
                listener.openDYNActivity(dyk.id)
            }
        }
    }

    /**
     * Callback that receives the id of the tapped entry.
     */
    interface DYKListener {
        fun openDYNActivity(id: String)
    }
}
