/*
 * Turns a timestamp into a relative-time phrase built from string resources by comparing it with
 * the current clock.
 */
package com.alrezo.hpprotrain.utils

import android.content.Context
import com.alrezo.hpprotrain.R

object TimeAgo {

    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    fun getTimeAgo(context: Context, t: Long): String? {
        var time = t
        // Values below 10^12 count as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000
        }
        val now = System.currentTimeMillis()
        // Future or non-positive times give null rather than a phrase.
        if (time > now || time <= 0) {
            return null
        }

        val diff = now - time
        // A difference of 1,800,000 ms gives "30" plus the minutes text, while 3,000,000 ms (50
        // minutes) already falls through to the today text.
        return when {
            diff < MINUTE_MILLIS -> context.getString(R.string.just_now)
            diff < 2 * MINUTE_MILLIS -> context.getString(R.string.minute_ago)
            diff < 50 * MINUTE_MILLIS -> (diff / MINUTE_MILLIS).toString() + " ${context.getString(R.string.minutes_ago)}"
            diff < 24 * HOUR_MILLIS -> context.getString(R.string.today_at)
            diff < 48 * HOUR_MILLIS -> context.getString(R.string.yesterday)
            else -> (diff / DAY_MILLIS).toString() + " ${context.getString(R.string.days_ago)}"
        }
    }
}
