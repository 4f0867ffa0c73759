package com.alrezo.hpprotrain.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the bold HP Simplified face.
 */
class HPSimplifiedBoldTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        // getTextAsset swaps in the Thai or Vietnamese face where the user's language needs one.
        typeface = Typeface.createFromAsset(context.assets, "fonts/hp-simplified-bold.ttf".getTextAsset())
    }
}
