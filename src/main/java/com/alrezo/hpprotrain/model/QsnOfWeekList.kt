/*
 * Pairs a title string with the list of WeeklyQuestion entries under it.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class QsnOfWeekList(val title: String,
                         val data: ArrayList<WeeklyQuestion>)
