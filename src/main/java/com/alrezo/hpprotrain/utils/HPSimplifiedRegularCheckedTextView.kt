package com.alrezo.hpprotrain.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * A checkable TextView in the regular HP Simplified face. Its checked state drives the
 * state_checked background the screens give it.
 */
class HPSimplifiedRegularCheckedTextView(context: Context, attrs: AttributeSet?) : AppCompatCheckedTextView(context, attrs) {

    init {
        // getTextAsset swaps in the Thai or Vietnamese face where the user's language needs one.
        typeface = Typeface.createFromAsset(context.assets, "fonts/hp-simplified-regular.ttf".getTextAsset())
    }
}
