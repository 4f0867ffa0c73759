/*
 * Shows brands as rows of up to four logos, where each row is the brand list stored in the map
 * under that row's position. onBindViewHolder looks up the list for a position, and the holder
 * fills four fixed image slots from the first four brands, hiding any slot that has no brand.
 * Tapping a visible logo opens RewardsListActivity with that brand's brand_id under the "brandId"
 * extra. getItemCount is the map's size, so every row shows only when the keys run from 0 to size
 * minus 1.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.GridItemBrandBinding
import com.alrezo.hpprotrain.model.Brand
import com.alrezo.hpprotrain.ui.activity.RewardsListActivity
import com.squareup.picasso.Picasso

/**
 * Keys are row positions; onBindViewHolder skips any position that has no key.
 */
class BrandGridAdapter(private val context: Context, private val group: HashMap<Int, ArrayList<Brand>>)
    : RecyclerView.Adapter<BrandGridAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GridItemBrandBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Lookup is by key, not by order: row 2 shows group[2], and a missing key leaves the
        // holder unbound.
        val arrayList: ArrayList<Brand>? = group[position]
        if (arrayList != null)
            holder.bind(arrayList)
    }

    override fun getItemCount(): Int {
        return group.size
    }

    inner class ViewHolder(val containerView: GridItemBrandBinding) : RecyclerView.ViewHolder(containerView.root) {
        /**
         * Slots follow list order: a three-brand list fills slots 1 to 3 and makes slot 4
         * INVISIBLE, which keeps its space in the layout. Brands past the fourth are never shown.
         */
        fun bind(list: ArrayList<Brand>) {
            if (list.isNotEmpty()) {
                containerView.ivImage1.visibility = View.VISIBLE
                Picasso.get()
                        .load(list[0].brand_logo)
                        .into(containerView.ivImage1)
                // The lambda captures this bind's list, so rebinding a recycled holder points the
                // slot at the new row's brand.
                containerView.ivImage1.setOnClickListener {
                    context.startActivity(Intent(context, RewardsListActivity::class.java)
                            .putExtra("brandId", list[0].brand_id))
                }
            } else {
                containerView.ivImage1.visibility = View.INVISIBLE
            }
            if (list.size > 1) {
                containerView.ivImage2.visibility = View.VISIBLE
                Picasso.get()
                        .load(list[1].brand_logo)
                        .into(containerView.ivImage2)
                containerView.ivImage2.setOnClickListener {
                    context.startActivity(Intent(context, RewardsListActivity::class.java)
                            .putExtra("brandId", list[1].brand_id))
                }
            } else {
                containerView.ivImage2.visibility = View.INVISIBLE
            }
            if (list.size > 2) {
                containerView.ivImage3.visibility = View.VISIBLE
                Picasso.get()
                        .load(list[2].brand_logo)
                        .into(containerView.ivImage3)
                containerView.ivImage3.setOnClickListener {
                    context.startActivity(Intent(context, RewardsListActivity::class.java)
                            .putExtra("brandId", list[2].brand_id))
                }
            } else {
                containerView.ivImage3.visibility = View.INVISIBLE
            }
            if (list.size > 3) {
                containerView.ivImage4.visibility = View.VISIBLE
                Picasso.get()
                        .load(list[3].brand_logo)
                        .into(containerView.ivImage4)
                containerView.ivImage4.setOnClickListener {
                    context.startActivity(Intent(context, RewardsListActivity::class.java)
                            .putExtra("brandId", list[3].brand_id))
                }
            } else {
                containerView.ivImage4.visibility = View.INVISIBLE
            }
        }
    }
}
