package com.alrezo.hpprotrain.model

/**
 * Groups the six indulge sections; each one is declared non-null.
 */
data class Indulges(
    val RewardList: VoucherList,
    val doyouknow: DYKList,
    val quizzes: QuizList,
    val polls: PollList,
    val qsnofweek: QsnOfWeekList,
    val thoughts: ThoughtList
)
