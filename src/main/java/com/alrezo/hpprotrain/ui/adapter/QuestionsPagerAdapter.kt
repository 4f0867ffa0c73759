/*
 * Pages through a list of questions, building one QuestionFragment from the Question at each
 * position, with the list size as the page count.
 */
package com.alrezo.hpprotrain.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alrezo.hpprotrain.model.Question
import com.alrezo.hpprotrain.ui.fragment.QuestionFragment

class QuestionsPagerAdapter(fm: FragmentManager, private val list: ArrayList<Question>) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment =
        QuestionFragment.newInstance(list[position])


    override fun getCount(): Int = list.size
}
