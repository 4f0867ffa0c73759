/*
 * Summary of one product assessment: score, time taken, question count and correct answers.
 */
package com.alrezo.hpprotrain.model

data class LastAssessment(
    val productId:String,
    val productName:String,
    val totalScore:Int,
    val totalTimeTaken:Long,
    val totalQues:Int,
    val correctAns:Int
)
