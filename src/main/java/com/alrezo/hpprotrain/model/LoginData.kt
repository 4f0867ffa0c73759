/*
 * Groups a user's details, definitions and access token into one value.
 */
package com.alrezo.hpprotrain.model

data class LoginData(
    val user_details: UserDetails,
    val user_definitions: UserDefinitions,
    val access_token: String
)
