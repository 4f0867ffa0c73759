/*
 * Shows FAQ categories as tappable cards, each with a name and a photo loaded by Picasso, and
 * reports taps to a FAQCategoryListener. onCreateViewHolder inflates a GridResourceCat binding,
 * onBindViewHolder takes the category at that position from the given list, and the holder's bind
 * fills the views and sets the click handler. The adapter reads the caller's list directly, so the
 * caller must use the notify methods after changing it.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.GridResourceCatBinding
import com.alrezo.hpprotrain.model.FAQCategory
import com.squareup.picasso.Picasso

import java.util.ArrayList

class FAQCategoryAdapter(
    context: Context,
    private val list: ArrayList<FAQCategory>,
    private val listener: FAQCategoryListener
) : RecyclerView.Adapter<FAQCategoryAdapter.ViewHolder>() {

    interface FAQCategoryListener {
        fun onCategoryClicked(category: FAQCategory)
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    inner class ViewHolder(val containerView: GridResourceCatBinding) :
        RecyclerView.ViewHolder(containerView.root) {

        private val tvName: TextView = containerView.root.findViewById(R.id.tv_cat_name)
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)

        fun bind(category: FAQCategory) {
            tvName.text = category.cat_name
            // Picasso loads the photo URL asynchronously, and a new request for the same view
            // replaces a pending one when a holder is recycled.
            Picasso.get().load(category.photo).into(containerView.ivImage)
            // The handler is set again on every bind, so a recycled holder reports the category it
            // shows now.
            containerView.root.setOnClickListener {
                listener.onCategoryClicked(category)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = GridResourceCatBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FAQCategoryAdapter.ViewHolder,
        position: Int
    ) {
        val category = list[position]
        holder.bind(category)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
