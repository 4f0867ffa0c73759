// Stand-in for StackLayoutManager (not served by any registry): cards behind the front one are drawn slightly smaller.
package com.littlemango.stacklayoutmanager

import android.view.View

class DefaultAnimation(scrollOrientation: StackLayoutManager.ScrollOrientation, visibleCount: Int) :
    StackAnimation(scrollOrientation, visibleCount) {

    override fun doAnimation(firstMovePercent: Float, itemView: View, position: Int) {
        val scale = if (position == 0) 1f else 1f - 0.05f * (position - firstMovePercent)
        itemView.scaleX = scale
        itemView.scaleY = scale
    }
}
