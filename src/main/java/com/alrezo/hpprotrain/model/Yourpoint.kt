/*
 * Immutable pair of voucher point values, both Strings, with no defaults.
 */
package com.alrezo.hpprotrain.model

data class Yourpoint(
	val voucher_redeem_points: String,
	val voucher_redemption_value: String
)
