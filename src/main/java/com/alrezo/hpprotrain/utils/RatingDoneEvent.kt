package com.alrezo.hpprotrain.utils

/**
 * An immutable event carrying one boolean flag, which is false by default.
 */
data class RatingDoneEvent(val value: Boolean = false)
