/*
 * Supplies the home screen pages: positions 0, 1 and 2 give the home, learn and offers fragments,
 * and every other position gives the chat bot fragment.
 */
package com.alrezo.hpprotrain.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alrezo.hpprotrain.ui.fragment.ChatBotFragment
import com.alrezo.hpprotrain.ui.fragment.HomeFragment
import com.alrezo.hpprotrain.ui.fragment.LearnFragment
import com.alrezo.hpprotrain.ui.fragment.OffersFragment

class HomePagerAdapter(fm: FragmentManager, private val pages: Int) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when(position) {

            0 -> HomeFragment.newInstance()
            1 -> LearnFragment.newInstance()
            2 -> OffersFragment.newInstance()
            else -> ChatBotFragment.newInstance()
        }

    }

    override fun getCount(): Int {
        // The count comes from the constructor: 4 yields all four pages, and a larger value adds
        // more chat bot pages.
        return pages
    }

}
