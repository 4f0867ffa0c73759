/*
 * Wraps a single UserDetails value as account data.
 */
package com.alrezo.hpprotrain.model

data class MyAccountData(
    val user_details: UserDetails
)
