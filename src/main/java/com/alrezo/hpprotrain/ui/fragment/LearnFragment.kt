/*
 * Loads the learning tabs for the stored user's language and turns them into a ViewPager of pages
 * with a horizontal tab strip above it. onViewCreated starts the request; on success the loader is
 * hidden and, in a posted runnable, setViews builds the pager and strip before EventTabsFetched
 * carries the same list to other subscribers. Tapping a tab moves the pager, and an
 * EventGroupSelected event moves the strip's selection until onDestroyView unsubscribes.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cafe.adriel.kbus.KBus

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.databinding.FragmentLearnBinding
import com.alrezo.hpprotrain.model.Tab
import com.alrezo.hpprotrain.model.TabsDataResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.adapter.LearnPagerAdapter
import com.alrezo.hpprotrain.ui.adapter.TabsRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.EventGroupSelected
import com.alrezo.hpprotrain.utils.EventTabsFetched
import com.alrezo.hpprotrain.utils.TabClickedListener

import java.util.ArrayList

import retrofit2.Response

class LearnFragment : BaseFragment<FragmentLearnBinding>() {

    companion object {

        fun newInstance() = LearnFragment()
    }

    lateinit var homeActivity: HomeActivity
    /**
     * Assigned only in setViews, so it stays uninitialized when the fetch fails or returns no
     * tabs.
     */
    lateinit var tabAdapter: TabsRecyclerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity = activity as HomeActivity
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLearnBinding {
        return FragmentLearnBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getTabsApi()
    }

    private fun setViews(list: ArrayList<Tab>) {

        // The first tab starts selected; an empty list returns here, so the width division
        // never divides by zero.
        binding?.let { binding ->
            if (list.isEmpty()) return@let
            list[0].isSelected = true

            binding.viewPager.adapter =
                LearnPagerAdapter(childFragmentManager, list)
            // With the limit at the page count, every page stays created once loaded instead of
            // being rebuilt on switching.
            binding.viewPager.offscreenPageLimit = list.size

            val displaymetrics = DisplayMetrics()
            homeActivity.windowManager.defaultDisplay.getMetrics(displaymetrics)

            // Tabs share the screen width, with at most three visible at once
            val width = when {
                // For example, on a 1080-pixel-wide screen two tabs get 540 each, while five tabs
                // get 360 each and the horizontal strip scrolls to reach the rest.
                list.size < 4 -> {
                    displaymetrics.widthPixels / list.size
                }
                else -> {
                    displaymetrics.widthPixels / 3
                }
            }


            tabAdapter = TabsRecyclerAdapter(homeActivity,
                list,
                width,
                object : TabClickedListener {
                    override fun tabClicked(position: Int, tab: Tab) {
                        // A tab's position in the list doubles as its page index, since both
                        // adapters get the same list.
                        binding.viewPager.setCurrentItem(position)
                    }

                })

            binding.rvTabs.layoutManager = LinearLayoutManager(homeActivity,
                RecyclerView.HORIZONTAL,
                false)
            binding.rvTabs.adapter = tabAdapter

            // Finds the first tab whose id matches the event and selects it in the strip; an
            // unknown id changes nothing.
            KBus.subscribe<EventGroupSelected>(this) { event ->
                for (i in 0 until list.size) {
                    if (event.tabId == list[i].id) {
                        tabAdapter.select(i)
                        break
                    }
                }
            }
        }

    }

    private fun getTabsApi() {
        binding?.let { binding ->
            binding.mkl.visibility = View.VISIBLE
            // Reads the user saved under "userData"; its user_lang_id picks the language of the
            // tabs.
            val userDetails: UserDetails = Hawk.get("userData")
            ServiceHelper.getTabsData(userDetails.user_lang_id, "0", object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    binding.mkl.visibility = View.GONE
                    val tabsDataResponseModel: TabsDataResponseModel = response.body() as TabsDataResponseModel
                    // Posted to the pager so the views are built on the UI thread, and the event
                    // goes out only once the pager and strip exist.
                    binding.viewPager.post {
                        setViews(tabsDataResponseModel.tabsList)
                        KBus.post(EventTabsFetched(tabsDataResponseModel.tabsList))
                    }
                }

                override fun onFailure(message: String?) {
                    binding.mkl.visibility = View.GONE
                    // On failure the loader is hidden and the message shown; no tabs are built.
                    Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the EventGroupSelected handler so it cannot reach the destroyed view's binding or
        // adapter.
        KBus.unsubscribe(this)
    }
}
