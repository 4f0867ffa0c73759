/*
 * Builds the pages of a product details pager from one ProductDetails object, choosing a fragment
 * by position. Positions 0, 1 and 2 map to fixed fragments, and any higher position gets
 * AssessFragment. getCount returns the pages value passed in.
 */
package com.alrezo.hpprotrain.ui.adapter

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alrezo.hpprotrain.model.ProductDetails
import com.alrezo.hpprotrain.ui.fragment.AssessFragment
import com.alrezo.hpprotrain.ui.fragment.AttractFragment
import com.alrezo.hpprotrain.ui.fragment.EngageFragment
import com.alrezo.hpprotrain.ui.fragment.ExciteFragment

class ProductDetailsPagerAdapter(fm: FragmentManager, private val startColor: String,
                                 private val endColor: String, private val productDetails: ProductDetails,
                                 private val pages: Int,private val isSpecial:Boolean) : FragmentPagerAdapter(fm) {
    /**
     * endColor must be a hex color without its leading hash. Color.parseColor throws
     * IllegalArgumentException otherwise, and this runs as soon as the adapter is built.
     */
    private val themeColor = Color.parseColor("#$endColor")

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                // AttractFragment gets the parsed color int, while the other pages receive the raw
                // color strings.
                AttractFragment.newInstance(productDetails, themeColor)
            }
            1 -> {
                EngageFragment.newInstance(productDetails.id, productDetails.engage, startColor, endColor,isSpecial)
            }
            2 -> {
                ExciteFragment.newInstance(productDetails.id, productDetails.excite, startColor, endColor,isSpecial)
            }

            else -> {
              // With pages set to 3 this branch is never reached, so only the first three
              // fragments appear.
              AssessFragment.newInstance(productDetails,isSpecial)
            }
        }
    }


    override fun getCount(): Int = pages

}
