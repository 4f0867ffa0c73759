/*
 * Builds a review list with one card per SKUDetails entry. Each card shows the device, type,
 * brand, SKU name, serial number and supply flag. The same invoice preview appears on every card
 * because a single invoice URL is given for the whole list.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ItemReviewBinding
import com.alrezo.hpprotrain.model.SKUDetails
import com.squareup.picasso.Picasso

class ReviewAdapter(private val list: ArrayList<SKUDetails>, private val invoiceUrl: String) :
    RecyclerView.Adapter<ReviewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewAdapter.ViewHolder {
        val binding = ItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ReviewAdapter.ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SKUDetails) {
            binding.apply {
                // The entry number is the 1-based adapter position, so the third row reads "Entry
                // #3".
                tvEntryNo.text = "Entry #${bindingAdapterPosition + 1}"
                // Safe calls give null when a nested object is missing, and TextView then shows
                // empty text.
                tvDevice.text = item.device?.cat_name
                tvType.text = item.type?.group_name
                tvBrand.text = item.brand?.brand_name
                tvSkuName.text = item.skuName
                tvSerialNo.text = item.serialNo
                // Only the exact string "0" reads No; any other value, including null, reads Yes.
                tvSupply.text = if (item.supplyAttached == "0") "No" else "Yes"
                // INVISIBLE keeps the space of the supply row in the layout. Any value other than
                // "yes" hides the row.
                llSupply.visibility =
                    if (item.device?.supply_attached_show == "yes") View.VISIBLE else View.INVISIBLE
                // With an empty URL nothing is loaded into ivInvoice.
                if (invoiceUrl.isNotEmpty()) {
                    // The check ignores case, so a URL like "invoice.PDF" shows the bundled
                    // placeholder instead of decoding the file as an image.
                    if (invoiceUrl.endsWith("pdf", true)) {
                        Picasso.get().load(R.drawable.pdf_placeholder).into(ivInvoice)
                    } else {
                        Picasso.get().load(invoiceUrl).into(ivInvoice)
                    }
                }
            }
        }
    }

}
