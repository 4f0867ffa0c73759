/*
 * Profile figures, all held as strings, so no numeric parsing happens here.
 */
package com.alrezo.hpprotrain.utils

data class EventProfileData(val level: String, val modules_completed: String, val average_score: String, val points_earned: String)
