/*
 * Pairs a feedback text with its id, both plain strings.
 */
package com.alrezo.hpprotrain.model

data class Feedback(val feedback: String, val id: String)
