/*
 * Immutable value carrying a load flag, which is true unless set otherwise.
 */
package com.alrezo.hpprotrain.utils

data class LoadUrlEvent(val load: Boolean = true)
