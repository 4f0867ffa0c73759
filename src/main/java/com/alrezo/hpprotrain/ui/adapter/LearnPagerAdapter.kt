/*
 * Feeds a pager with one LearnProductFragment per Tab, built from that tab's id and its position;
 * the page count is the tab list's size.
 */
package com.alrezo.hpprotrain.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alrezo.hpprotrain.model.Tab
import com.alrezo.hpprotrain.ui.fragment.LearnProductFragment

class LearnPagerAdapter(fm: FragmentManager,private val list:ArrayList<Tab>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return LearnProductFragment.newInstance(list[position].id, position)
    }

    override fun getCount(): Int {
        return list.size
    }
}
