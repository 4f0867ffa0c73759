/*
 * Clickable text span that carries a position; subclasses must implement onClick.
 */
package com.alrezo.hpprotrain.utils

import android.text.style.ClickableSpan
import android.view.View

abstract class HPClickableSpan(val position: Int) : ClickableSpan() {
    abstract override fun onClick(view: View)
}
