package com.alrezo.hpprotrain.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that does not scroll by itself: it measures at the full height of its items, so
 * the scrolling parent it sits in scrolls the whole list.
 */
class NonscrollRecylerview(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The largest AT_MOST height a MeasureSpec can carry lets every item be laid out.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
