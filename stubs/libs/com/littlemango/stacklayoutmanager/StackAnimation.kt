// Stand-in for StackLayoutManager (not served by any registry): how a card of the stack looks at a scroll position.
package com.littlemango.stacklayoutmanager

import android.view.View

abstract class StackAnimation(
    protected val scrollOrientation: StackLayoutManager.ScrollOrientation,
    protected val visibleCount: Int
) {
    abstract fun doAnimation(firstMovePercent: Float, itemView: View, position: Int)
}
