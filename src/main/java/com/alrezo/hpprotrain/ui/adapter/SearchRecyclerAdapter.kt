/*
 * Shows search results as rows and opens a screen for the tapped one. Each row is bound from the
 * supplied list by index. The row's type field decides both the archive icon and the click target.
 * Type 1 opens product details with its id and a special-module flag. Any other type opens a web
 * view on the result's PDF, passed through docsViewerUrl.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrezo.hpprotrain.databinding.RowItemSearchBinding
import com.alrezo.hpprotrain.model.SearchResult
import com.alrezo.hpprotrain.ui.activity.ProductDetailsActivity
import com.alrezo.hpprotrain.ui.activity.WebViewActivity
import com.alrezo.hpprotrain.utils.docsViewerUrl

import java.util.ArrayList

/**
 * The list is read directly by index and size, so the caller must notify the adapter after
 * changing it; the context is used both to inflate rows and to start activities.
 */
class SearchRecyclerAdapter(private val context: Context, private val list: ArrayList<SearchResult>) :
    RecyclerView.Adapter<SearchRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemSearchBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    inner class ViewHolder(val containerView: RowItemSearchBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun bind(searchResult: SearchResult) {
            containerView.tvName.text = searchResult.product_name
            // Both branches set visibility because recycled rows would otherwise keep the previous
            // item's icon state.
            if (searchResult.type == 1) {
                containerView.ivArchive.visibility = View.GONE
            } else {
                containerView.ivArchive.visibility = View.VISIBLE
            }
            // The listener is set again on every bind and captures this result, so a recycled row
            // always opens the item it currently shows.
            containerView.root.setOnClickListener {
                if (searchResult.type == 1) {
                    // isSpecial is true only when is_special_module equals 1; values such as 0 or
                    // 2 both give false.
                    context.startActivity(
                        Intent(
                            context,
                            ProductDetailsActivity::class.java
                        ).putExtra("productId", searchResult.id).putExtra(
                            "isSpecial",
                            searchResult.is_special_module == 1
                        )
                    )
                } else {
                    // Archived items are PDFs, shown through the Google Docs viewer
                    context.startActivity(
                        Intent(
                            context, WebViewActivity::class.java
                        ).putExtra(
                            "productName",
                            searchResult.product_name
                        ).putExtra("pdfUrl", docsViewerUrl(searchResult.pdf_url))
                    )
                }
            }
        }
    }
}
