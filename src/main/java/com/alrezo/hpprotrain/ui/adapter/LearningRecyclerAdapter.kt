/*
 * Shows learning items either as rows or as columns, a choice made by isVertical when holders are
 * created. Each holder fills in the product name, image and progress, and a tap opens
 * ProductDetailsActivity for that item. isIncomplete hides the progress bar on every row.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ColItemLearningBinding
import com.alrezo.hpprotrain.databinding.RowItemLearningBinding
import com.alrezo.hpprotrain.model.Learning
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.squareup.picasso.Picasso

class LearningRecyclerAdapter(
    private val context: Context,
    private val list: ArrayList<Learning>,
    private val isVertical: Boolean = false,
    private val isIncomplete: Boolean = false
) :
    RecyclerView.Adapter<LearningRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both bindings are typed as plain ViewBinding, so one ViewHolder class serves either
        // layout.
        val binding: ViewBinding = if (isVertical)
            RowItemLearningBinding.inflate(mInflater, parent, false)
        else
            ColItemLearningBinding.inflate(mInflater, parent, false)

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])

    }


    override fun getItemCount() = list.size

    // Both row layouts share the same view ids, so views are looked up by id
    inner class ViewHolder(val containerView: ViewBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        /**
         * The three views are looked up once, when the holder is built, rather than on every bind.
         */
        private val tvName: TextView = containerView.root.findViewById(R.id.tv_name)
        private val ivImage: ImageView = containerView.root.findViewById(R.id.iv_image)
        private val progressBar: ProgressBar = containerView.root.findViewById(R.id.progressBar)

        fun bind(learning: Learning) {
            tvName.text = learning.product_name
            if (learning.image_url.isNotEmpty()) {
                Picasso.get().load(learning.image_url).fit().into(ivImage)
            } else {
                // An empty image_url cancels any load still running for this recycled holder and
                // clears the previous picture.
                Picasso.get().cancelRequest(ivImage)
                ivImage.setImageDrawable(null)
            }
            progressBar.progress = learning.progress_bar
            containerView.root.setOnClickListener {
                // The extras carry the item id and a boolean that is true only when
                // is_special_module equals the string "1"; any other value sends false.
                context.startActivity(
                    Intent(context, ProductDetailsActivity::class.java)
                        .putExtra("productId", learning.id)
                        .putExtra("isSpecial", learning.is_special_module == "1")
                )
            }
            // The flag is adapter-wide, so every row shows or hides the bar in the same way; the
            // progress value is set either way.
            if (isIncomplete) {
                progressBar.visibility = View.GONE
            } else {
                progressBar.visibility = View.VISIBLE
            }
        }

    }
}
