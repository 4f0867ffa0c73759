/*
 * Shows a list of ActionsRequired items in a RecyclerView, one row per item, with each row's text
 * taken from the item's value. The list is used as given, so changes to it appear only after the
 * owner notifies the adapter.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrezo.hpprotrain.databinding.RowItemActionBinding
import com.alrezo.hpprotrain.model.ActionsRequired

class ActionsRequiredAdapter(context: Context, private val list: ArrayList<ActionsRequired>) : RecyclerView.Adapter<ActionsRequiredAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val selector = RowItemActionBinding.inflate(mInflater, parent, false)
        return ViewHolder(selector)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: RowItemActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(actions: ActionsRequired) {
            binding.tvText.text = actions.value
        }

    }
}
