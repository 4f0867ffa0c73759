// Stand-in for StackLayoutManager (not served by any registry): shows adapter items as a stack of cards that are swiped off one page at a time.
package com.littlemango.stacklayoutmanager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * One page of scrolling is the width of the RecyclerView: the scroll offset is page * width plus
 * the part of the current swipe. The card of page offset / width is in front, the next ones are
 * stacked behind it.
 */
class StackLayoutManager(
    private val scrollOrientation: ScrollOrientation,
    private val visibleCount: Int,
    animation: Class<out StackAnimation>,
    layout: Class<out StackLayout>
) : RecyclerView.LayoutManager() {

    enum class ScrollOrientation { RIGHT_TO_LEFT }

    interface ItemChangedListener {
        fun onItemChanged(position: Int)
    }

    private val stackAnimation = animation
        .getConstructor(ScrollOrientation::class.java, Int::class.javaPrimitiveType)
        .newInstance(scrollOrientation, visibleCount)
    private val stackLayout = layout
        .getConstructor(ScrollOrientation::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .newInstance(scrollOrientation, visibleCount, 0)

    private var scrollOffset = 0
    private var pendingPosition = RecyclerView.NO_POSITION
    private var reportedPosition = 0
    private var pagerMode = false
    private var itemChangedListener: ItemChangedListener? = null
    private var recyclerView: RecyclerView? = null

    fun setPagerMode(pagerMode: Boolean) {
        this.pagerMode = pagerMode
    }

    fun setItemOffset(offset: Int) {
        stackLayout.setItemOffset(offset)
        requestLayout()
    }

    fun setItemChangedListener(listener: ItemChangedListener) {
        itemChangedListener = listener
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // In pager mode a fling moves on (or back) by exactly one card.
        view.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                if (!pagerMode || width == 0) return false
                val page = scrollOffset / width + if (velocityX > 0) 1 else 0
                scrollToOffset(page * width)
                return true
            }
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.onFlingListener = null
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (pendingPosition != RecyclerView.NO_POSITION && width > 0) {
            scrollOffset = pendingPosition * width
            pendingPosition = RecyclerView.NO_POSITION
        }
        scrollOffset = scrollOffset.coerceIn(0, maxOffset())
        stackLayout.requestLayout()
        fill(recycler)
        reportItemChanged()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (scrollOffset + dx).coerceIn(0, maxOffset())
        val consumed = target - scrollOffset
        scrollOffset = target
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        scrollToOffset(position * width)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || width == 0) return
        // In pager mode a swipe left between two cards settles on the nearer one.
        if (pagerMode && scrollOffset % width != 0) {
            scrollToOffset((scrollOffset.toFloat() / width).roundToInt() * width)
        } else {
            reportItemChanged()
        }
    }

    private fun maxOffset() = (itemCount - 1).coerceAtLeast(0) * width

    private fun scrollToOffset(offset: Int) {
        recyclerView?.smoothScrollBy(offset.coerceIn(0, maxOffset()) - scrollOffset, 0)
    }

    private fun reportItemChanged() {
        if (width == 0 || scrollOffset % width != 0) return
        val position = scrollOffset / width
        if (position != reportedPosition) {
            reportedPosition = position
            itemChangedListener?.onItemChanged(position)
        }
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount > 0 && width > 0) {
            val first = scrollOffset / width
            val movePercent = (scrollOffset % width).toFloat() / width
            // While the front card moves away, one more card comes into the stack at the back.
            val count = minOf(visibleCount + if (movePercent > 0) 1 else 0, itemCount - first)
            // Back cards first, so the front card is drawn on top.
            for (i in count - 1 downTo 0) {
                val view = recycler.getViewForPosition(first + i)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                stackLayout.doLayout(this, scrollOffset, movePercent, view, i)
                stackAnimation.doAnimation(movePercent, view, i)
            }
        }
        for (holder in recycler.scrapList.toList()) removeAndRecycleView(holder.itemView, recycler)
    }
}
