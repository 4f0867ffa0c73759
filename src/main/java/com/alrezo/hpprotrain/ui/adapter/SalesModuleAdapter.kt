/*
 * Shows each SalesModule as a tile with its name and a thumbnail loaded by Picasso, and hands the
 * tapped module to the listener.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.ColResourceCatBinding
import com.alrezo.hpprotrain.model.SalesModule
import com.squareup.picasso.Picasso

class SalesModuleAdapter(
    private val list: ArrayList<SalesModule>,
    private val listener: SalesModuleListener
) : RecyclerView.Adapter<SalesModuleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ColResourceCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: ColResourceCatBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SalesModule) {
            binding.tvCatName.text = item.name
            // Picasso loads the image asynchronously and places it into the view once it arrives.
            Picasso.get().load(item.thumb).into(binding.ivImage)
            // The listener receives the bound module itself, not a position, so it needs no lookup
            // in the list.
            binding.root.setOnClickListener { listener.onSalesModuleClicked(item) }
        }
    }

    interface SalesModuleListener {
        fun onSalesModuleClicked(item: SalesModule)
    }
}
