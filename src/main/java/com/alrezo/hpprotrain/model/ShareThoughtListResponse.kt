/*
 * Carries a reply that lists thoughts, together with an integer success value.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class ShareThoughtListResponse(val success:Int,val thoughts:ArrayList<Thought>)
