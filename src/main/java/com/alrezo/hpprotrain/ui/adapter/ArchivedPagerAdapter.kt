/*
 * Supplies a ViewPager with one ArchivedProductFragment per Tab, built from that tab's id, and the
 * page count is the list size. The FragmentManager keeps the pages it has created, so getItem runs
 * only for pages not yet built.
 */
package com.alrezo.hpprotrain.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alrezo.hpprotrain.model.Tab
import com.alrezo.hpprotrain.ui.fragment.ArchivedProductFragment

class ArchivedPagerAdapter(fm: FragmentManager, private val list: ArrayList<Tab>) : FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        return ArchivedProductFragment.newInstance(list[position].id)
    }

    override fun getCount(): Int {
        return list.size
    }
}
