/*
 * Shows colour swatches as a single-choice list in which the selected swatch is drawn larger. The
 * adapter keeps the chosen position in selectedIndex. A click on a different item clears the old
 * item's isSelected, sets the new one and redraws both. It then passes the new colour's product
 * images and name to the two listeners.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrezo.hpprotrain.databinding.ColItemColorBinding
import com.alrezo.hpprotrain.model.AvailableColor
import com.alrezo.hpprotrain.utils.ColorClickedListener
import com.alrezo.hpprotrain.utils.ColorNameChangedListener
import com.alrezo.hpprotrain.utils.resize

class ColorsRecyclerAdapter(context: Context,
                            private val listener: ColorClickedListener,
                            private val colorListener: ColorNameChangedListener,
                            private val list: ArrayList<AvailableColor>)
    : RecyclerView.Adapter<ColorsRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Starts at 0 and is never read from the items' isSelected flags, so it matches the drawn
     * selection only when item 0 starts selected.
     */
    private var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ColItemColorBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val containerView: ColItemColorBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun bind(color: AvailableColor) {
            val rrView = containerView.rrView
            if (color.isSelected) {
                // The selected swatch is resized to 30 by 30 and every other swatch to 25 by 25,
                // so rebinding after a selection change swaps the sizes.
                resize(rrView.context, rrView, 30, 30)
            } else {
                resize(rrView.context, rrView, 25, 25)
            }
            // color_code is used without a leading '#', which is added here after trimming spaces;
            // a code that is not a valid colour makes parseColor throw IllegalArgumentException.
            containerView.view.setBackgroundColor(Color.parseColor("#" + color.color_code.trim()))

            containerView.root.setOnClickListener {
                // Clicking the item that is already selected does nothing, so the listeners fire
                // only on a change. Example: with selectedIndex 0, a tap on item 2 clears item 0,
                // sets item 2, rebinds both and sets selectedIndex to 2.
                if (adapterPosition != selectedIndex) {
                    list[selectedIndex].isSelected = false
                    color.isSelected = true
                    notifyItemChanged(selectedIndex)
                    notifyItemChanged(adapterPosition)
                    selectedIndex = adapterPosition
                    // A null product_images is sent as an empty list.
                    listener.setProductImages(list[selectedIndex].product_images ?: ArrayList())
                    colorListener.setColorName(list[selectedIndex].color_name)
                }
            }
        }
    }
}
