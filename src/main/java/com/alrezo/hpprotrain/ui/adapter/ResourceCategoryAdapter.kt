/*
 * Lists resource categories, each with a name and a Picasso-loaded image, and passes taps to a
 * ResourceCategoryListener. The isHome flag chooses one of two row layouts when rows are inflated.
 * The view holder then finds the name and image views by id, so both layouts must contain
 * tv_cat_name and iv_image.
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
import com.alrezo.hpprotrain.databinding.GridResourceCatBinding
import com.alrezo.hpprotrain.model.ResourceCategory
import com.squareup.picasso.Picasso

class ResourceCategoryAdapter(
    context: Context,
    private val list: ArrayList<ResourceCategory>,
    private val listener: ResourceCategoryListener,
    private val isHome: Boolean = false
) : RecyclerView.Adapter<ResourceCategoryAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceCategoryAdapter.ViewHolder {
        // isHome is fixed for the adapter, so every row uses the same layout and viewType plays no
        // part.
        val view: ViewBinding = when {
            isHome -> ColResourceCatBinding.inflate(mInflater, parent, false)
            else -> GridResourceCatBinding.inflate(mInflater, parent, false)
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ResourceCategoryAdapter.ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    interface ResourceCategoryListener {
        fun onCategoryClicked(category: ResourceCategory)
    }

    /**
     * Keeps the generic ViewBinding so one holder type serves both layouts. The two findViewById
     * lookups run once per holder, not on every bind.
     */
    inner class ViewHolder(val containerView: ViewBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        private val tvName: TextView = containerView.root.findViewById(R.id.tv_cat_name)
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)

        fun bind(category: ResourceCategory) {
            tvName.text = category.cat_name
            // Picasso loads the photo asynchronously and cancels any earlier request for the same
            // ImageView when a row is reused.
            Picasso.get().load(category.photo).into(ivImage)
            // The listener gets the whole category object bound to this row, not its position.
            containerView.root.setOnClickListener {
                listener.onCategoryClicked(category)
            }
        }

    }
}
