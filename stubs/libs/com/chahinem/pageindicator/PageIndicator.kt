// Stand-in for PageIndicator (not served by any registry): a row of dots, one per item of the attached RecyclerView, the shown one in the selected colour.
package com.chahinem.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * The attrs are only passed on to View: this stub reads no colours, sizes or spacing from them and
 * always draws 8 dp dots 6 dp apart, while the library's indicator takes these values from its own
 * layout attributes.
 */
class PageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val density = resources.displayMetrics.density
    private val dotSize = 8 * density
    private val dotGap = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectedColor = Color.DKGRAY
    private var unSelectedColor = Color.LTGRAY
    private var count = 0
    private var selected = 0
    private var recyclerView: RecyclerView? = null

    /** When a scroll settles, the item whose centre is nearest the list's centre is the shown one. */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.childCount == 0) return
            val centre = rv.width / 2f
            val nearest = (0 until rv.childCount).map { rv.getChildAt(it) }
                .minByOrNull { abs((it.left + it.right) / 2f - centre) }!!
            val position = rv.getChildAdapterPosition(nearest)
            if (position != RecyclerView.NO_POSITION) {
                selected = position
                invalidate()
            }
        }
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    fun setUnSelectedColor(color: Int) {
        unSelectedColor = color
        invalidate()
    }

    /** Reads the adapter's item count now; attach again after the count changes. */
    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        count = recyclerView.adapter?.itemCount ?: 0
        selected = selected.coerceIn(0, (count - 1).coerceAtLeast(0))
        requestLayout()
        invalidate()
    }

    fun swipeNext() {
        if (selected < count - 1) {
            selected++
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + (count * dotSize + (count - 1).coerceAtLeast(0) * dotGap).toInt()
        val height = paddingTop + paddingBottom + dotSize.toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val rowWidth = count * dotSize + (count - 1).coerceAtLeast(0) * dotGap
        var x = (width - rowWidth) / 2 + dotSize / 2
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) selectedColor else unSelectedColor
            canvas.drawCircle(x, y, dotSize / 2, paint)
            x += dotSize + dotGap
        }
    }
}
