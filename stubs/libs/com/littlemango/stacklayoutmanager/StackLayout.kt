// Stand-in for StackLayoutManager (not served by any registry): places one card of the stack; subclassed by the app's MyStackLayout.
package com.littlemango.stacklayoutmanager

import android.view.View

abstract class StackLayout(
    protected val scrollOrientation: StackLayoutManager.ScrollOrientation,
    protected val visibleCount: Int,
    protected var mPerItemOffset: Int
) {
    internal fun setItemOffset(offset: Int) {
        mPerItemOffset = offset
    }

    /** Lays out the card at [position] (0 = the front card) for the given scroll offset. */
    abstract fun doLayout(
        stackLayoutManager: StackLayoutManager, scrollOffset: Int, firstMovePercent: Float,
        itemView: View, position: Int
    )

    abstract fun requestLayout()
}
