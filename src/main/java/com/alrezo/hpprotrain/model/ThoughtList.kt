/*
 * Groups a list of Thought entries under one title.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class ThoughtList(val title: String,
                       val data: ArrayList<Thought>
)
