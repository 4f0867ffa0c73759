/*
 * Lists country names and reports the tapped row's adapter position to an OnSelected listener. The
 * adapter does not pass the Country itself, so the caller must index the same list to find the
 * country that was picked.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.RowItemCountryBinding
import com.alrezo.hpprotrain.model.Country
import com.alrezo.hpprotrain.utils.OnSelected

class CountryRecyclerAdapter(context: Context, private val list: ArrayList<Country>, private val listener: OnSelected)
    : RecyclerView.Adapter<CountryRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemCountryBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: RowItemCountryBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun bind(country: Country) {
            containerView.tvName.text = country.country_name
            containerView.root.setOnClickListener {
                // adapterPosition is read at click time, so it reflects moves since binding; it is
                // RecyclerView.NO_POSITION (-1) while a removed item is still pending layout.
                listener.onSelected(adapterPosition)
            }
        }
    }
}
