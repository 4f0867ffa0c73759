/*
 * Lists indulge categories with a name and a photo loaded by Picasso, and sends taps to an
 * IndulgeCategoryListener. onCreateViewHolder inflates a ColResourceCat binding, onBindViewHolder
 * takes the item at that position, and bind fills the views and sets the click handler.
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
import com.alrezo.hpprotrain.databinding.ColResourceCatBinding
import com.alrezo.hpprotrain.model.IndulgeCategory
import com.squareup.picasso.Picasso

import java.util.ArrayList

class IndulgeCategoryAdapter(
    context: Context,
    private val list: ArrayList<IndulgeCategory>,
    private val listener: IndulgeCategoryListener
) : RecyclerView.Adapter<IndulgeCategoryAdapter.ViewHolder>() {

    interface IndulgeCategoryListener {
        fun onIndulgeClicked(category: IndulgeCategory)
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The holder takes a plain ViewBinding, so it finds its views by id. Any layout passed in must
     * contain tv_cat_name and iv_image, or these non-null fields throw when the holder is created.
     */
    inner class ViewHolder(val containerView: ViewBinding) :
        RecyclerView.ViewHolder(containerView.root) {

        private val tvName: TextView = containerView.root.findViewById(R.id.tv_cat_name)
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)

        fun bind(category: IndulgeCategory) {
            tvName.text = category.indulge_name
            Picasso.get().load(category.photo).into(ivImage)
            // The handler is set again on every bind, so a recycled holder reports its current
            // category.
            containerView.root.setOnClickListener {
                listener.onIndulgeClicked(category)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ColResourceCatBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val category = list[position]
        holder.bind(category)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
