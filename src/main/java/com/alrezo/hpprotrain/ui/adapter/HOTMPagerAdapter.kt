/*
 * Pages through HOTM items with one HOTMFragment per page, built from the item at that position,
 * and the page count is the list size.
 */
package com.alrezo.hpprotrain.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alrezo.hpprotrain.model.HOTM
import com.alrezo.hpprotrain.ui.fragment.HOTMFragment

import java.util.ArrayList

class HOTMPagerAdapter(
    fm: FragmentManager,
    private val list: ArrayList<HOTM>
) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        return HOTMFragment.newInstance(list[position])
    }

    override fun getCount(): Int {
        return list.size
    }
}
