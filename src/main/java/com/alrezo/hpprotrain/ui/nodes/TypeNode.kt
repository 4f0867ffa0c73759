/*
 * Binds tree rows whose content is a Type, choosing the label, divider, arrow, status badge and
 * icon for each row. Rows whose id is "pg000" are handled separately: they show overview_name,
 * hide the arrow and the v_type view, and show a badge chosen from read_status. Every other row
 * shows type_name and the arrow. Icons load through Picasso from type_image.
 */
package com.alrezo.hpprotrain.ui.nodes

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.model.Type
import com.squareup.picasso.Picasso

import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewBinder

class TypeNode : TreeViewBinder<TypeNode.ViewHolder>() {
    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        val content = node.content as Type
        holder.tvName.text = if (content.id == "pg000") content.overview_name else content.type_name
        // v_type is also hidden for the row flagged isLast.
        holder.vType.visibility = if (content.isLast || content.id == "pg000") View.GONE else View.VISIBLE
        // resets the arrow rotation
        holder.ivArrow.rotation -= holder.ivArrow.rotation

        // All badges start hidden because holders are reused; for a "pg000" row, a read_status
        // other than "0", "1" or "3" leaves them all hidden.
        holder.tvNew.visibility = View.GONE
        holder.tvComplete.visibility = View.GONE
        holder.tvRefresh.visibility = View.GONE
        if (content.id == "pg000") {
            holder.ivArrow.visibility = View.GONE
            when (content.read_status) {
                "0" -> holder.tvNew.visibility = View.VISIBLE
                "1" -> holder.tvComplete.visibility = View.VISIBLE
                "3" -> holder.tvRefresh.visibility = View.VISIBLE
            }
        } else {
            holder.ivArrow.visibility = View.VISIBLE
        }

        // With no image URL, the holder's pending Picasso request is cancelled and its drawable
        // cleared, so neither a late-arriving load nor an icon from a previously bound row
        // appears.
        if (content.type_image.isNotEmpty()) {
            Picasso.get().load(content.type_image).into(holder.ivIcon)
        } else {
            Picasso.get().cancelRequest(holder.ivIcon)
            holder.ivIcon.setImageDrawable(null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.row_item_type
    }

    inner class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        var tvName: TextView
        var ivIcon: ImageView
        var ivArrow: ImageView
        var vType: View
        var tvComplete: TextView
        var tvRefresh: TextView
        var tvNew: TextView
        val arrow: ImageView
            get() = ivArrow

        init {
            tvName = rootView.findViewById(R.id.tv_type_name)
            ivArrow = rootView.findViewById(R.id.iv_arrow)
            ivIcon = rootView.findViewById(R.id.iv_icon)
            tvNew = rootView.findViewById(R.id.tv_new)
            tvComplete = rootView.findViewById(R.id.tv_complete)
            tvRefresh = rootView.findViewById(R.id.tv_refresh)
            vType = rootView.findViewById(R.id.v_type)
        }
    }
}
