/*
 * Computes the pixel position of each card for a StackLayoutManager and lays it out there.
 * Position 0 moves left with the scroll offset, wrapped by the manager width. Later positions step
 * out from a start margin by their index minus the first card's move fraction. The margin is half
 * the horizontal space around a card and stays cached until requestLayout clears it.
 */
package com.alrezo.hpprotrain.utils

import android.view.View
import com.littlemango.stacklayoutmanager.StackLayout
import com.littlemango.stacklayoutmanager.StackLayoutManager

class MyStackLayout : StackLayout {
    private var mWidth = 0
    private var mHeight = 0
    private var mScrollOffset = 0
    private var mHasMeasureItemSize = false
    private var mWidthSpace = 0
    private var mHeightSpace = 0
    private var mStartMargin = 0

    constructor(scrollOrientation: StackLayoutManager.ScrollOrientation, visibleCount: Int, perItemOffset: Int) : super(
        scrollOrientation,
        visibleCount,
        perItemOffset
    ) {
    }

    override fun doLayout(
        stackLayoutManager: StackLayoutManager, scrollOffset: Int, firstMovePercent: Float,
        itemView: View, position: Int
    ) {
        mWidth = stackLayoutManager.width
        mHeight = stackLayoutManager.height
        mScrollOffset = scrollOffset
        // The size comes from whichever item is laid out first after a reset. For example, a width
        // of 1000 and an item width of 600 give a space of 400 and a start margin of 200 for every
        // later item.
        if (!mHasMeasureItemSize) {
            mWidthSpace = mWidth - stackLayoutManager.getDecoratedMeasuredWidth(itemView)
            mHeightSpace = mHeight - stackLayoutManager.getDecoratedMeasuredHeight(itemView)
            mStartMargin = startMargin
            mHasMeasureItemSize = true
        }
        var left = 0
        var top = 0
        if (position == 0) {
            left = firstVisibleItemLeft
            top = firstVisibleItemTop
        } else {
            left = getAfterFirstVisibleItemLeft(position, firstMovePercent)
            top = getAfterFirstVisibleItemTop(position, firstMovePercent)
        }
        stackLayoutManager.layoutDecorated(
            itemView,
            left,
            top,
            left + stackLayoutManager.getDecoratedMeasuredWidth(itemView),
            top + stackLayoutManager.getDecoratedMeasuredHeight(itemView)
        )
    }

    /**
     * This only drops the cached measurement, so the next doLayout measures again.
     */
    override fun requestLayout() {
        mHasMeasureItemSize = false
    }

    /**
     * The scroll offset wraps by the width: an offset of 1300 with a width of 1000 and a margin of
     * 200 gives a left edge of -100.
     */
    private val firstVisibleItemLeft: Int
        private get() =//循环布局 动态更新第一个 item 位置
            mStartMargin - mScrollOffset % mWidth
    private val firstVisibleItemTop: Int
        private get() = mStartMargin

    /**
     * For example, position 2 with a move fraction of 0.25, mPerItemOffset 40 and a margin of 200
     * gives 200 + 1.75 × 40 = 270.
     */
    private fun getAfterFirstVisibleItemLeft(visiblePosition: Int, movePercent: Float): Int {
        return (mStartMargin + (visiblePosition - movePercent) * mPerItemOffset).toInt()
    }

    /**
     * This uses a step 20 pixels larger but the same horizontal margin, so the example above gives
     * 200 + 1.75 × 60 = 305.
     */
    private fun getAfterFirstVisibleItemTop(visiblePosition: Int, movePercent: Float): Int {
        return (mStartMargin + (visiblePosition - movePercent) * (mPerItemOffset + 20)).toInt()
    }

    private val startMargin: Int
        private get() = mWidthSpace / 2
}
