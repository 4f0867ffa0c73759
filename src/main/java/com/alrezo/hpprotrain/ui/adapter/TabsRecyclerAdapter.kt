/*
 * Draws a row of fixed-width image tabs, tinting the selected one with the accent color and the
 * rest grey. The adapter tracks the selection in two places: selectedIndex holds its position, and
 * each Tab carries an isSelected flag that bind reads. select() and a row click both clear the old
 * tab's flag and set the new one. They then redraw both positions, store the new index and tell
 * TabClickedListener.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ColItemTabBinding
import com.alrezo.hpprotrain.model.Tab
import com.alrezo.hpprotrain.utils.TabClickedListener
import com.squareup.picasso.Picasso

import java.util.ArrayList

class TabsRecyclerAdapter(
    context: Context,
    private val list: ArrayList<Tab>,
    private val width: Int,
    private val listener: TabClickedListener
) : RecyclerView.Adapter<TabsRecyclerAdapter.ViewHolder>() {

    /**
     * Starts at 0 without setting list[0].isSelected, so tab 0 looks selected only if its data
     * already says so; the list must not be empty before a selection is made.
     */
    private var selectedIndex: Int = 0

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ColItemTabBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    /**
     * Unlike a click, this notifies the listener even when position is already selected. Example:
     * selectedIndex 2, select(5) clears tab 2, marks tab 5, rebinds positions 2 and 5, stores 5
     * and reports (5, tab).
     */
    fun select(position: Int) {
        val tab = list[position]
        list[selectedIndex].isSelected = false
        tab.isSelected = true
        notifyItemChanged(selectedIndex)
        notifyItemChanged(position)
        selectedIndex = position
        listener.tabClicked(position, tab)
    }

    inner class ViewHolder(val containerView: ColItemTabBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun bind(tab: Tab) {
            // Forces every tab to the width given by the caller, overriding the width set in the
            // layout.
            containerView.root.layoutParams.width = width
            // An empty image_url falls back to the bundled R.drawable.pc image rather than passing
            // an empty string to Picasso.
            if (tab.image_url.isEmpty()) {
                Picasso.get().load(R.drawable.pc).into(containerView.ivTab)
            } else {
                Picasso.get().load(tab.image_url).into(containerView.ivTab)
            }
            val ivTab = containerView.ivTab
            val color = ContextCompat.getColor(ivTab.context, R.color.colorAccent)
            val colorGrey = ContextCompat.getColor(ivTab.context, R.color.colorGreyLine)
            // Both branches set the tint and the bar color so a recycled view never keeps the
            // other state.
            if (tab.isSelected) {
                ivTab.setColorFilter(color)
                containerView.vTab.setBackgroundColor(color)
            } else {
                ivTab.setColorFilter(colorGrey)
                containerView.vTab.setBackgroundColor(colorGrey)
            }
            containerView.root.setOnClickListener {
                // Taps on the already selected tab do nothing, and adapterPosition is read at
                // click time so it stays correct after items shift.
                if (adapterPosition != selectedIndex) {
                    list[selectedIndex].isSelected = false
                    tab.isSelected = true
                    notifyItemChanged(selectedIndex)
                    notifyItemChanged(adapterPosition)
                    selectedIndex = adapterPosition
                    listener.tabClicked(adapterPosition, tab)
                }
            }
        }
    }
}
