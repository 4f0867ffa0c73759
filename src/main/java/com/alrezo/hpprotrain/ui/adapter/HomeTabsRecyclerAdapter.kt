/*
 * Shows a row of tab images and keeps one tab highlighted. Each Tab carries an isSelected flag,
 * and the adapter also tracks selectedIndex. A click clears the old selection, flags the new tab,
 * redraws both rows and notifies the TabClickedListener. Each image comes from the tab's URL, or
 * from a bundled drawable when that URL is empty.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ColItemImageBinding
import com.alrezo.hpprotrain.model.Tab
import com.alrezo.hpprotrain.utils.TabClickedListener
import com.squareup.picasso.Picasso

import java.util.ArrayList

class HomeTabsRecyclerAdapter(
    context: Context,
    private val list: ArrayList<Tab>,
    private val listener: TabClickedListener
) : RecyclerView.Adapter<HomeTabsRecyclerAdapter.ViewHolder>() {

    /**
     * -1 means no tab has been clicked yet; while it stays -1, no tab gets the accent tint,
     * whatever its flag.
     */
    private var selectedIndex: Int = -1
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ColItemImageBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(val containerView: ColItemImageBinding) :
        RecyclerView.ViewHolder(containerView.root) {

        fun bind(tab: Tab) {
            if (tab.image_url.isEmpty()) {
                Picasso.get().load(R.drawable.pc).into(containerView.ivTab)
            } else {
                Picasso.get().load(tab.image_url).into(containerView.ivTab)
            }

            val selectedColor =
                ContextCompat.getColor(containerView.ivTab.context, R.color.colorAccent)
            val unselectedColor =
                ContextCompat.getColor(containerView.ivTab.context, R.color.colorGreyLine)


            // A filter is set on every bind, because a recycled view would otherwise keep the tint
            // of the tab it showed before.
            if (tab.isSelected && selectedIndex != -1) {
                containerView.ivTab.setColorFilter(selectedColor)
            } else {
                containerView.ivTab.setColorFilter(unselectedColor)
            }
            containerView.root.setOnClickListener {
                // Tapping the tab that is already selected does nothing and does not notify the
                // listener.
                if (adapterPosition != selectedIndex) {
                    // On the first click there is no recorded index, so every tab's flag is
                    // cleared, which drops any selection that came with the data. Later clicks
                    // clear only the previous tab.
                    if (selectedIndex != -1) {
                        list[selectedIndex].isSelected = false
                    } else {
                        list.forEach { it.isSelected = false }
                    }
                    tab.isSelected = true

                    notifyItemChanged(selectedIndex)
                    notifyItemChanged(adapterPosition)
                    // The index is saved after both notify calls, so the first call still refers
                    // to the tab that was selected before.
                    selectedIndex = adapterPosition
                    listener.tabClicked(adapterPosition, tab)

                }
            }

        }

    }
}
