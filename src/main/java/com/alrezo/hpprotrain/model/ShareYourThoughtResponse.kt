/*
 * Carries a reply holding a single Thought under the thoughts key, plus success.
 */
package com.alrezo.hpprotrain.model

data class ShareYourThoughtResponse(val success:Int,val thoughts:Thought)
