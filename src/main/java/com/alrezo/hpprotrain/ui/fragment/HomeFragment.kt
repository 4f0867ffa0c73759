/*
 * Shows the home screen. On view creation it reads cached user details from Hawk, sets up the
 * horizontal lists, subscribes to KBus events and requests the home data. Each successful response
 * replaces homeData, copies the level colour into the cached user record and calls setViews, which
 * rebinds every section, the search box and the pager. Typing in search sends a request per
 * keystroke, and a response is shown only if its keyword is still the latest one. Clicking a tab
 * loads its groups, and clicking a group posts the last clicked tab id with that group. The
 * fragment re-fetches on resume after the first load and drops its KBus subscriptions when the
 * view is destroyed.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cafe.adriel.kbus.KBus

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.FragmentHomeBinding
import com.alrezo.hpprotrain.model.Group
import com.alrezo.hpprotrain.model.GroupResponseModel
import com.alrezo.hpprotrain.model.Home
import com.alrezo.hpprotrain.model.HomeDataResponseModel
import com.alrezo.hpprotrain.model.IndulgeCategory
import com.alrezo.hpprotrain.model.ResourceCategory
import com.alrezo.hpprotrain.model.SalesModule
import com.alrezo.hpprotrain.model.SearchResultResponseModel
import com.alrezo.hpprotrain.model.Tab
import com.alrezo.hpprotrain.model.UserDefinitions
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.AllLearningActivity
import com.alrezo.hpprotrain.ui.activity.DashboardActivity
import com.alrezo.hpprotrain.ui.activity.DidYouKnowListActivity
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.IndulgeActivity
import com.alrezo.hpprotrain.ui.activity.LearningActivity
import com.alrezo.hpprotrain.ui.activity.NotificationActivity
import com.alrezo.hpprotrain.ui.activity.PollListActivity
import com.alrezo.hpprotrain.ui.activity.QuesOfWeekListActivity
import com.alrezo.hpprotrain.ui.activity.QuizListActivity
import com.alrezo.hpprotrain.ui.activity.ResourceActivity
import com.alrezo.hpprotrain.ui.activity.RewardsListActivity
import com.alrezo.hpprotrain.ui.activity.SalesReportingActivity
import com.alrezo.hpprotrain.ui.activity.ShareThoughtListActivity
import com.alrezo.hpprotrain.ui.adapter.ActionsRequiredAdapter
import com.alrezo.hpprotrain.ui.adapter.HOTMPagerAdapter
import com.alrezo.hpprotrain.ui.adapter.HomeGroupsAdapter
import com.alrezo.hpprotrain.ui.adapter.HomeTabsRecyclerAdapter
import com.alrezo.hpprotrain.ui.adapter.IndulgeCategoryAdapter
import com.alrezo.hpprotrain.ui.adapter.LearningRecyclerAdapter
import com.alrezo.hpprotrain.ui.adapter.ResourceCategoryAdapter
import com.alrezo.hpprotrain.ui.adapter.SalesModuleAdapter
import com.alrezo.hpprotrain.ui.adapter.SearchRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.EventCloseSearch
import com.alrezo.hpprotrain.utils.EventGroupSelected
import com.alrezo.hpprotrain.utils.EventProfileData
import com.alrezo.hpprotrain.utils.EventTabsFetched
import com.alrezo.hpprotrain.utils.GroupClickListener
import com.alrezo.hpprotrain.utils.SaveUserDetails
import com.alrezo.hpprotrain.utils.TabClickedListener
import com.alrezo.hpprotrain.utils.getLevelLocalized
import com.alrezo.hpprotrain.utils.pointsLeft

import java.util.Locale

import retrofit2.Response

/**
 * The fragment passes itself to its adapters as their click listener, so taps on tabs, groups,
 * resource, indulge and sales items all come back to the overrides below.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), TabClickedListener, GroupClickListener,
    ResourceCategoryAdapter.ResourceCategoryListener, IndulgeCategoryAdapter.IndulgeCategoryListener,
    SalesModuleAdapter.SalesModuleListener {

    /**
     * This is assigned in onAttach by casting the host activity, so the fragment works only inside
     * a HomeActivity. Any other host throws ClassCastException.
     */
    lateinit var homeActivity: HomeActivity
    /**
     * homeData is assigned only when getHomeDataApi succeeds. setViews and setCurrentLevelLock
     * read it, so they must not run before the first successful response.
     */
    private lateinit var homeData: Home
    /**
     * This becomes true after the first successful home fetch. onResume refreshes only when it is
     * set, so the fetch started in onViewCreated is not repeated before it has succeeded.
     */
    private var isLoadedFirst = false
    private lateinit var userData: UserDetails
    /**
     * This is set in tabClicked and read in groupClicked. Groups are only bound after a tab click,
     * so a group tap always follows one.
     */
    private lateinit var tabIdSelected: String
    /**
     * This holds the watcher added by the last setViews call. Every refresh removes it before
     * adding a new one; without that, watchers would pile up and each keystroke would send several
     * searches.
     */
    private var searchWatcher: TextWatcher? = null
    /**
     * This is the keyword of the most recent search request. Responses for any other keyword are
     * discarded.
     */
    private var latestSearchKeyword: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is kept for use as the Context and the launcher for the screens opened
        // below.
        homeActivity = activity as HomeActivity
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cached user record must already be stored under "userData". getHomeDataApi needs its
        // id.
        userData = Hawk.get("userData")
        binding?.apply {
            rvIndulge.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            rvGroups.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            rvTabs.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            rvLearning.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            rvIncomplete.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            rvResources.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            rvSalesModule.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false)
            llDashboard.setOnClickListener {
                startActivity(Intent(homeActivity, DashboardActivity::class.java))
            }
            tvViewIndulge.setOnClickListener {
                IndulgeActivity.open(homeActivity)
            }
            tvViewResources.setOnClickListener {
                ResourceActivity.open(homeActivity)
            }
            // Each EventTabsFetched replaces the tab adapter. HomeFragment is the listener, so tab
            // taps reach tabClicked.
            KBus.subscribe<EventTabsFetched>(this@HomeFragment) {
                rvTabs.adapter = HomeTabsRecyclerAdapter(homeActivity, it.tabsList, this@HomeFragment)
            }

            // The in-memory copy is updated at once. Writing to Hawk is posted to this thread's
            // looper, so it runs after the event handler returns.
            KBus.subscribe<SaveUserDetails>(this@HomeFragment) {
                userData = it.userDetails
                Handler().post {
                    Hawk.put("userData", it.userDetails)
                }
            }

            // This brings back the normal content and clears the activity's search flag, the same
            // state as a search box with fewer than two characters.
            KBus.subscribe<EventCloseSearch>(this@HomeFragment) {
                rvSearch.visibility = View.GONE
                llContent.visibility = View.VISIBLE
                homeActivity.isSearchOpen = false
            }
        }
        // The request starts only after the subscriptions above are in place.
        getHomeDataApi()
    }

    /**
     * This runs on every successful home fetch, including the refreshes in onResume. Adapters,
     * texts and click listeners are all set again each time.
     */
    private fun setViews() {
        binding?.apply {
            tvNextLevel.text = getLevelLocalized(homeActivity, homeData.next_level)
            // The value is padded to two digits, so if pointsLeft returns 5 the text is "05",
            // while 120 stays "120".
            tvPointsLeft.text = String.format("%02d", pointsLeft(homeData.points_require.toInt()))
            seekBlue.progress = homeData.progressbar.blue.current_progress
            seekSilver.progress = homeData.progressbar.silver.current_progress
            seekGold.progress = homeData.progressbar.gold.current_progress
            setImage(ivBlue, homeData.progressbar.blue.current_progress)
            setImage(ivSilver, homeData.progressbar.silver.current_progress)
            setImage(ivGold, homeData.progressbar.gold.current_progress)
            setImage(ivPlatinum, homeData.progressbar.platinum.current_progress)
            // This runs after setImage, so the icon for the user's current level is unlocked even
            // when its progress is 0.
            setCurrentLevelLock()

            // Setting z to 2 draws the level icons over overlapping siblings with a lower z.
            ivBlue.z = 2F
            ivSilver.z = 2F
            ivGold.z = 2F
            ivPlatinum.z = 2F

            rvActions.layoutManager = LinearLayoutManager(homeActivity)
            rvActions.adapter = ActionsRequiredAdapter(homeActivity, homeData.actions_required)
            rvResources.adapter = ResourceCategoryAdapter(homeActivity, homeData.resource, this@HomeFragment, true)
            rvIndulge.adapter = IndulgeCategoryAdapter(homeActivity, homeData.indulge, this@HomeFragment)
            // The sales adapter is bound only for a non-empty list. Otherwise the section is
            // hidden further down.
            if (!homeData.sales_module.isNullOrEmpty()) {
                rvSalesModule.adapter = SalesModuleAdapter(homeData.sales_module ?: arrayListOf(), this@HomeFragment)
            }

            // Each tap toggles the actions list and turns the arrow between 0 and 180 degrees.
            ivDownArrow.setOnClickListener {
                if (rvActions.visibility == View.GONE) {
                    rvActions.visibility = View.VISIBLE
                    ivDownArrow.rotation = 180F
                } else {
                    rvActions.visibility = View.GONE
                    ivDownArrow.rotation = 0F
                }
            }
            tvLearningLevel.text = getLevelLocalized(homeActivity, homeData.level)
            val levelColorCode = homeData.level_color_code
            // The server colour code has "#" added in front, so "FFD700" becomes "#FFD700".
            // Color.parseColor throws IllegalArgumentException if the code is malformed.
            ViewCompat.setBackgroundTintList(
                tvLearningLevel,
                ColorStateList.valueOf(Color.parseColor("#${levelColorCode.trim()}"))
            )
            tvModulesCompleted.text = homeData.modules_completed.toString()
            tvAverageScore.text = "${homeData.average_score}%"
            tvBalancePoints.text = homeData.points_earned

            // The profile figures are sent to other KBus subscribers, with modules and score
            // converted to strings.
            KBus.post(
                EventProfileData(
                    homeData.level,
                    homeData.modules_completed.toString(),
                    homeData.average_score.toString(),
                    homeData.points_earned
                )
            )

            tvWelcome.text = userData.name
            tvAddress.text = userData.address
            flNotification.setOnClickListener {
                startActivity(Intent(homeActivity, NotificationActivity::class.java))
            }

            // The dot appears only when the unread count is positive.
            ivDot.visibility = if (homeData.unread_notification_count > 0) View.VISIBLE else View.GONE

            tvViewCurrentlyLearning.setOnClickListener {
                LearningActivity.open(homeActivity, false)
            }
            tvViewIncompleteLearning.setOnClickListener {
                AllLearningActivity.open(homeActivity)
            }
            rvLearning.adapter = LearningRecyclerAdapter(homeActivity, homeData.homeCurrentLearningList)
            rvIncomplete.adapter =
                LearningRecyclerAdapter(homeActivity, homeData.incompleteModulesList, isIncomplete = true)

            rvSearch.layoutManager = LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false)
            // The watcher from the previous refresh is removed before the new one is attached.
            searchWatcher?.let { etSearch.removeTextChangedListener(it) }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The query must be at least two characters after trimming. For example, " a "
                    // trims to "a" and shows the normal content, while "ab" opens the results
                    // list.
                    if (s.trim().length > 1) {
                        rvSearch.visibility = View.VISIBLE
                        llContent.visibility = View.GONE
                        homeActivity.isSearchOpen = true
                        // Each qualifying keystroke sends its own request. Only the response for
                        // the latest keyword is shown.
                        getSearchResultsApi(s.trim().toString())
                    } else {
                        homeActivity.isSearchOpen = false
                        rvSearch.visibility = View.GONE
                        llContent.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }.also { searchWatcher = it })


            // The child fragment manager is used because the pager's pages belong to this
            // fragment.
            viewPager.adapter = HOTMPagerAdapter(childFragmentManager, homeData.hotm)
            indicator.setViewPager(viewPager)

            llIndulge.visibility = if (homeData.indulge.isNullOrEmpty()) View.GONE else View.VISIBLE
            llResources.visibility = if (homeData.resource.isNullOrEmpty()) View.GONE else View.VISIBLE
            llCurrentlyLeaning.visibility =
                if (homeData.homeCurrentLearningList.isNullOrEmpty()) View.GONE else View.VISIBLE
            llIncompleteLeaning.visibility =
                if (homeData.incompleteModulesList.isNullOrEmpty()) View.GONE else View.VISIBLE
            llHotm.visibility = if (homeData.hotm.isNullOrEmpty()) View.GONE else View.VISIBLE
            llSalesModule.visibility =
                if (homeData.sales_module.isNullOrEmpty()) View.GONE else View.VISIBLE

            // When points_proexpert is "0", the level badge and the proexpert, lock, points and
            // actions sections are hidden.
            val userDefinitions: UserDefinitions = Hawk.get("userDefinitions")
            if (userDefinitions.points_proexpert == "0") {
                tvLearningLevel.visibility = View.GONE
                llProexpert.visibility = View.GONE
                llLocks.visibility = View.GONE
                llPointsTo.visibility = View.GONE
                llActions.visibility = View.GONE
            }
        }
    }

    /**
     * Progress from 1 to 100 inclusive shows the unlock icon. A value of 0, a negative value or
     * anything above 100 shows the lock icon, so 100 unlocks and 0 locks.
     */
    private fun setImage(iv: ImageView, value: Int) {
        if (value in 1..100) {
            iv.setImageResource(R.drawable.icon_unlock)
        } else {
            iv.setImageResource(R.drawable.icon_lock)
        }
    }

    /**
     * The keyword is recorded before the request goes out, so a later call marks any earlier
     * request as stale.
     */
    fun getSearchResultsApi(keyword: String) {
        latestSearchKeyword = keyword
        ServiceHelper.getSearchResults(keyword, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                // For example, if "ab" is typed and then "abc", a response for "ab" that arrives
                // after "abc" was sent is ignored.
                if (keyword != latestSearchKeyword) return
                val resultResponse = response.body() as SearchResultResponseModel
                // binding is null once the view is destroyed, so a late response changes nothing.
                // A null result list is shown as an empty list.
                binding?.rvSearch?.adapter =
                    SearchRecyclerAdapter(homeActivity, resultResponse.searchResults ?: arrayListOf())
            }

            override fun onFailure(message: String?) {
                // Failures show a toast whether or not the keyword is still current.
                Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
            }

        })
    }

    private fun getHomeDataApi() {
        ServiceHelper.getHomeData(userData.id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                // The body is cast to HomeDataResponseModel. A null body would throw here.
                val homeDataResponse = response.body() as HomeDataResponseModel
                homeData = homeDataResponse.home
                // The level colour is copied into the cached user record and saved, so the stored
                // user holds the latest colour.
                userData.level_color_code = homeData.level_color_code
                Hawk.put("userData", userData)
                // The flag is set before setViews, so onResume refreshes from now on even if
                // binding fails.
                isLoadedFirst = true
                setViews()
            }

            override fun onFailure(message: String?) {
                Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
            }

        })
    }

    override fun tabClicked(position: Int, tab: Tab) {
        tabIdSelected = tab.id
        // Each tab click starts its own request, and every response that arrives replaces the
        // groups adapter.
        ServiceHelper.getGroupData(tabIdSelected, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                val groupResponse = response.body() as GroupResponseModel
                binding?.rvGroups?.adapter = HomeGroupsAdapter(homeActivity, groupResponse.groupList, this@HomeFragment)
            }

            override fun onFailure(message: String?) {
                Toast.makeText(homeActivity, message, Toast.LENGTH_LONG).show()
            }

        })
    }

    override fun groupClicked(position: Int, group: Group) {
        val groupId = group.id
        // The group's position and id are posted together with the last clicked tab id.
        KBus.post(EventGroupSelected(position, tabIdSelected, groupId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes every subscription registered with this fragment as owner. Without it, a
        // recreated view would subscribe again in onViewCreated and handle each event twice.
        KBus.unsubscribe(this@HomeFragment)
    }

    private fun setCurrentLevelLock() {
        binding?.apply {
            // The level is lowercased with Locale.ENGLISH, so "GOLD" matches "gold". An unlisted
            // level leaves the icons as setImage set them.
            when (homeData.level.lowercase(Locale.ENGLISH)) {
                "silver" -> {
                    ivSilver.setImageResource(R.drawable.icon_unlock)
                }
                "blue" -> {
                    ivBlue.setImageResource(R.drawable.icon_unlock)
                }
                "gold" -> {
                    ivGold.setImageResource(R.drawable.icon_unlock)
                }
                "platinum" -> {
                    ivPlatinum.setImageResource(R.drawable.icon_unlock)
                }
            }
        }
    }

    override fun onCategoryClicked(category: ResourceCategory) {
        // The fourth argument is false only for category "9" and true for every other id.
        ResourceActivity.open(homeActivity, category.id, category.cat_name, category.id != "9")
    }

    override fun onIndulgeClicked(category: IndulgeCategory) {
        // Ids "1" to "6" each open a different list screen. Any other id does nothing.
        when (category.id) {
            "1" -> {
                startActivity(Intent(homeActivity, RewardsListActivity::class.java))
            }
            "2" -> {
                QuizListActivity.open(homeActivity)
            }
            "3" -> {
                DidYouKnowListActivity.open(homeActivity)
            }
            "4" -> {
                PollListActivity.open(homeActivity)
            }
            "5" -> {
                QuesOfWeekListActivity.open(homeActivity)
            }
            "6" -> {
                ShareThoughtListActivity.open(homeActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first fetch is left to onViewCreated. Later resumes reload the data and rebind the
        // whole screen.
        if (isLoadedFirst) {
            getHomeDataApi()
        }
    }

    override fun onSalesModuleClicked(item: SalesModule) {
        SalesReportingActivity.open(homeActivity)
    }

    companion object {
        /**
         * The fragment is created without arguments because all its data comes from Hawk and the
         * network.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
