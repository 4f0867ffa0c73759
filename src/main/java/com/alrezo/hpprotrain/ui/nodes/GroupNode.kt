/*
 * Binds tree rows whose content is a Group: provideViewHolder wraps the inflated row_item_group
 * view, and bindView writes the group name into the holder's single TextView.
 */
package com.alrezo.hpprotrain.ui.nodes

import android.view.View
import android.widget.TextView

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.model.Group

import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewBinder

class GroupNode : TreeViewBinder<GroupNode.ViewHolder>() {
    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        // The cast throws ClassCastException if the node's content is not a Group, so this binder
        // must be paired only with group nodes.
        val content = node.content as Group
        holder.tvName.text = content.group_name
    }

    override fun getLayoutId(): Int {
        return R.layout.row_item_group
    }

    inner class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        var tvName: TextView

        init {
            tvName = rootView.findViewById(R.id.tv_group_name)
        }
    }
}
