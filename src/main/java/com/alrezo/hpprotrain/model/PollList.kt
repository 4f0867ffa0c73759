/*
 * Pairs a title string with a mutable list of polls.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class PollList(val title: String, val data : ArrayList<Poll>)
