/*
 * Lists groups by name and passes each tap, with the holder's adapter position, to a
 * GroupClickListener. The list may be null; the adapter then reports zero items and binds nothing.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrezo.hpprotrain.databinding.ColItemGroupBinding
import com.alrezo.hpprotrain.model.Group
import com.alrezo.hpprotrain.utils.GroupClickListener

import java.util.ArrayList

class HomeGroupsAdapter(
    context: Context,
    private val list: ArrayList<Group>?,
    private val listener: GroupClickListener
) :
    RecyclerView.Adapter<HomeGroupsAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe calls guard the nullable list; with a null list getItemCount returns 0, so no
        // bind is asked for.
        list?.get(position)?.let {
            holder.bind(it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ColItemGroupBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class ViewHolder(val containerView: ColItemGroupBinding) :
        RecyclerView.ViewHolder(containerView.root) {

        fun bind(group: Group) {
            containerView.tvSeriesName.text = group.group_name
            containerView.root.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // moves made since binding.
                listener.groupClicked(adapterPosition, group)
            }

        }

    }
}
