/*
 * Shows resource items as grid cards with a title, a publish date and a Picasso image. Taps are
 * routed by the item's type string. A type of "pdf" passes the pdf URL and title to openPDF, while
 * "video" and "image" pass the item id to openDetails.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.GridResourceListItemBinding
import com.alrezo.hpprotrain.model.ResourceListItem
import com.squareup.picasso.Picasso

class ResourceListAdapter(
    context: Context,
    private val list: ArrayList<ResourceListItem>,
    private val listener: ResourceListListener
) : RecyclerView.Adapter<ResourceListAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceListAdapter.ViewHolder {
        val view = GridResourceListItemBinding.inflate(mInflater, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ResourceListAdapter.ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * Lets the host decide how a PDF is opened and how details are shown; the adapter only picks
     * which call to make.
     */
    interface ResourceListListener {
        fun openPDF(url: String, name: String)
        fun openDetails(id: String)
    }

    inner class ViewHolder(val containerView: GridResourceListItemBinding) :
        RecyclerView.ViewHolder(containerView.root) {

        fun bind(resource: ResourceListItem) {
            containerView.apply {
                tvName.text = resource.title
                tvDate.text = resource.publish_date
                Picasso.get().load(resource.photo).into(ivImage)
                root.setOnClickListener {
                    // The match is exact and case-sensitive, so any other type value, such as
                    // "PDF", leaves the tap with no effect.
                    when (resource.type) {
                        "pdf" -> listener.openPDF(resource.pdf, resource.title)
                        "video", "image" -> listener.openDetails(resource.id)
                    }
                }
            }
        }
    }
}
