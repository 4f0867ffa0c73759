/*
 * Binds tree rows whose content is an ArchiveProduct, writing only the product name into the
 * row_item_product layout; the other views in that layout are left as the layout defines them.
 */
package com.alrezo.hpprotrain.ui.nodes

import android.view.View
import android.widget.TextView

import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.model.ArchiveProduct

import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewBinder

class ArchivedProductNode : TreeViewBinder<ArchivedProductNode.ViewHolder>() {
    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        // The cast throws ClassCastException if this binder receives a node holding any other
        // content type.
        val content = node.content as ArchiveProduct
        holder.tvName.text = content.product_name
    }

    override fun getLayoutId(): Int {
        return R.layout.row_item_product
    }

    inner class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        var tvName: TextView = rootView.findViewById(R.id.tv_product_name)
    }
}
