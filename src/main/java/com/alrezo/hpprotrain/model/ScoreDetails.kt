/*
 * Three Int score values; the empty class body adds no members.
 */
package com.alrezo.hpprotrain.model

data class ScoreDetails (
    val outofscore : Int,
    val points_attained : Int,
    val score : Int
){

}
