/*
 * Shows archived product tabs as a horizontal tab strip above a ViewPager with one page per tab.
 * Creation reads the first tab index from the "selected" intent extra, then fetches tab data for
 * the stored user's language through ServiceHelper. On success setViews builds the pager and strip
 * from the returned list and links them so a tab click moves the pager. An empty list leaves both
 * views without adapters; a failure hides the loader and toasts the message.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityArchivedProductsBinding
import com.alrezo.hpprotrain.model.Tab
import com.alrezo.hpprotrain.model.TabsDataResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.ArchivedPagerAdapter
import com.alrezo.hpprotrain.ui.adapter.TabsRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.TabClickedListener
import retrofit2.Response

class ArchivedProductsActivity : BaseActivity2<ActivityArchivedProductsBinding>() {

    /**
     * Tab index to open first, taken from the launching intent; 0 when the extra is absent.
     */
    private var selected = 0

    override fun setBinding(layoutInflater: LayoutInflater): ActivityArchivedProductsBinding {
        return ActivityArchivedProductsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selected = intent.getIntExtra("selected", 0)
        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
        getTabsApi()
    }

    private fun setViews(list: ArrayList<Tab>) {
        if (list.isEmpty()) return
        binding?.let { binding ->
            list[0].isSelected = true
            val pagerAdapter = ArchivedPagerAdapter(supportFragmentManager, list)
            binding.viewPager.adapter = pagerAdapter
            // The limit equals the tab count, so every page is kept alive rather than recreated
            // when switching tabs.
            binding.viewPager.offscreenPageLimit = list.size
            val dpWidth: Int
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // At most three tabs share the screen width; more tabs scroll
            dpWidth = if (list.size < 4) {
                displayMetrics.widthPixels / list.size
            } else {
                displayMetrics.widthPixels / 3
            }
            binding.rvTabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = TabsRecyclerAdapter(
                this,
                list,
                dpWidth,
                object : TabClickedListener {
                    // No page-change listener is set here, so only clicks link the strip to the
                    // pager.
                    override fun tabClicked(position: Int, tab: Tab) {
                        binding.viewPager.currentItem = position
                    }
                })
            binding.rvTabs.adapter = adapter
            // Applying the same index to strip and pager makes both start on the same tab.
            adapter.select(selected)
            binding.viewPager.currentItem = selected
        }
    }

    private fun getTabsApi() {
        HPProTrain.showLoader(this)
        ServiceHelper.getTabsData(
            (Hawk.get<Any>("userData") as UserDetails).user_lang_id,
            "1",
            object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    HPProTrain.hideLoader(this@ArchivedProductsActivity)
                    val model = response.body() as TabsDataResponseModel
                    setViews(model.tabsList)
                }

                override fun onFailure(message: String?) {
                    HPProTrain.hideLoader(this@ArchivedProductsActivity)
                    Toast.makeText(this@ArchivedProductsActivity, message, Toast.LENGTH_LONG).show()
                }
            })
    }
}
