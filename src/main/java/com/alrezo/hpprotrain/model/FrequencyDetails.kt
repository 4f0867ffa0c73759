/*
 * Pairs an average login count with points attained, both as whole-number Int values.
 */
package com.alrezo.hpprotrain.model

data class FrequencyDetails(
    val average_logins: Int,
    val points_attained: Int
)
