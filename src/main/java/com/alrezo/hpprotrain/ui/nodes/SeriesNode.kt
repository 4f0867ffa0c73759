/*
 * Binds tree rows whose content is a Series, showing the series name beside an arrow image.
 * bindView sets the name and then zeroes the arrow's rotation, because a reused holder may still
 * carry a rotation applied while it showed another row.
 */
package com.alrezo.hpprotrain.ui.nodes

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.model.Series

import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewBinder

class SeriesNode : TreeViewBinder<SeriesNode.ViewHolder>() {
    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        // The cast throws ClassCastException for any content other than Series.
        val content = node.content as Series
        holder.tvName.text = content.series_name
        // resets the arrow rotation
        holder.ivArrow.rotation -= holder.ivArrow.rotation
    }

    override fun getLayoutId(): Int {
        return R.layout.row_item_series
    }

    inner class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        var tvName: TextView
        var ivArrow: ImageView
        /**
         * Read-only alias of ivArrow; both names refer to the same ImageView found in init.
         */
        val arrow: ImageView
            get() = ivArrow

        init {
            tvName = rootView.findViewById(R.id.tv_series_name)
            ivArrow = rootView.findViewById(R.id.iv_arrow)
        }
    }
}
