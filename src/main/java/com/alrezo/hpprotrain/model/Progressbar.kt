/*
 * Groups four ColorDetails values, one each for blue, gold, platinum and silver.
 */
package com.alrezo.hpprotrain.model

data class Progressbar(
    val blue: ColorDetails,
    val gold: ColorDetails,
    val platinum: ColorDetails,
    val silver: ColorDetails
)
