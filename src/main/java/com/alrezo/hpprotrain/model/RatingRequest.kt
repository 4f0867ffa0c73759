/*
 * Bundles a comment, a p_id and a rating, all held as plain strings.
 */
package com.alrezo.hpprotrain.model

data class RatingRequest(val comment: String, val p_id: String, val rating: String)
