/*
 * Lists brands with one logo per item, using the row layout when isVertical is true and the column
 * layout otherwise. onCreateViewHolder and bind both read the same constructor flag, so the cast
 * in bind always matches the binding that was inflated. Tapping an item opens RewardsListActivity
 * with the brand's brand_id as "brandId".
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alrezo.hpprotrain.databinding.ColItemBrandBinding
import com.alrezo.hpprotrain.databinding.RowItemBrandBinding
import com.alrezo.hpprotrain.model.Brand
import com.alrezo.hpprotrain.ui.activity.RewardsListActivity
import com.squareup.picasso.Picasso

class BrandsRecyclerAdapter(private val context: Context, private val list: ArrayList<Brand>, private val isVertical: Boolean = false)
    : RecyclerView.Adapter<BrandsRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Typed as ViewBinding so one ViewHolder class serves both layouts.
        val binding: ViewBinding = if (isVertical) {
            RowItemBrandBinding.inflate(mInflater, parent, false)
        } else {
            ColItemBrandBinding.inflate(mInflater, parent, false)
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
        fun bind(brand: Brand) {
            // fit() scales the logo to the ImageView's measured size and defers loading until the
            // view has been laid out.
            Picasso.get()
                    .load(brand.brand_logo)
                    .fit()
                    .into(if (isVertical) (containerView as RowItemBrandBinding).ivImage
                    else (containerView as ColItemBrandBinding).ivImage)
            // The listener covers the whole item and captures this bind's brand.
            containerView.root.setOnClickListener {
                context.startActivity(Intent(context, RewardsListActivity::class.java)
                        .putExtra("brandId", brand.brand_id))
            }
        }
    }
}
