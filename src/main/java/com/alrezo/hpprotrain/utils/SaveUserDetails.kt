package com.alrezo.hpprotrain.utils

import com.alrezo.hpprotrain.model.UserDetails

/**
 * An event that wraps one UserDetails instance, compared by value.
 */
data class SaveUserDetails(val userDetails: UserDetails)
