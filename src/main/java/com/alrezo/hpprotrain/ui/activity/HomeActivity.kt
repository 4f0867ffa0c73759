/*
 * Hosts the main screen: a pager of four pages driven by a bottom bar of five tabs, plus an
 * end-side drawer of account actions. setViews wires the pager, drawer and every click once from
 * onCreate, then reads the stored user definitions to hide some tabs. selectTab is the single path
 * that updates tab highlighting and pager position. It is reached from tab taps, the drawer
 * closing, back presses and the group-selected bus event. The bus subscription made in setViews is
 * released in onDestroy.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import cafe.adriel.kbus.KBus

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityHomeBinding
import com.alrezo.hpprotrain.model.UserDefinitions
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.HomePagerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.EventCloseSearch
import com.alrezo.hpprotrain.utils.EventGroupSelected
import com.alrezo.hpprotrain.utils.LoadUrlEvent
import com.alrezo.hpprotrain.utils.YesNoDialog
import com.alrezo.hpprotrain.utils.YesNoListener

import retrofit2.Response

class HomeActivity : BaseActivity2<ActivityHomeBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    /**
     * Set by the first back press on the home page and cleared two seconds later; while it is
     * true, the next back press exits.
     */
    var isBack = false
    /**
     * Read only in onBackPressed; while true, back on the home page posts EventCloseSearch instead
     * of starting the exit sequence.
     */
    var isSearchOpen = false

    private var drawerToggle: ActionBarDrawerToggle? = null

    private fun setViews() {
        binding?.apply {
            // The adapter is given 4 pages for tabs 0 to 3, and tab 4 has no page; an offscreen
            // limit of 4 keeps all of them alive while switching.
            viewPager.adapter = HomePagerAdapter(supportFragmentManager, 4)
            viewPager.offscreenPageLimit = 4

            val toggle = object : ActionBarDrawerToggle(this@HomeActivity, navigationDrawer, null,
                R.string.drawer_open,
                R.string.drawer_close) {

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Shifts the content left by the drawer's visible width so it moves with the
                    // end-side drawer; for example, a 300 px drawer at offset 0.5 gives a
                    // translationX of -150.
                    container.translationX = slideOffset * -1 * drawerView.width
                }

                override fun onDrawerClosed(drawerView: View) {
                    // Re-highlights the tab of the page still shown, undoing the highlight the
                    // more tab set; if that page is 3, LoadUrlEvent is posted again.
                    selectTab(viewPager.currentItem)
                }

            }
            drawerToggle = toggle
            // Hides the drawer icon, so the toggle is used only for its slide and close callbacks.
            toggle.isDrawerIndicatorEnabled = false

            // A transparent scrim leaves the sliding content undimmed.
            navigationDrawer.setScrimColor(Color.TRANSPARENT)
            navigationDrawer.addDrawerListener(drawerToggle!!)

            // Users cannot swipe the drawer open; it opens only through openDrawer in
            // selectTab(4).
            navigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            flHome.setOnClickListener { selectTab(0) }
            flLearn.setOnClickListener { selectTab(1) }
            flOffers.setOnClickListener { selectTab(2) }
            flChatbot.setOnClickListener { selectTab(3) }
            flMore.setOnClickListener { selectTab(4) }

            ivBack.setOnClickListener { onBackPressed() }

            llLogout.setOnClickListener {
                YesNoDialog(
                    this@HomeActivity,
                    getString(R.string.logout),
                    getString(R.string.are_you_sure_you_want_to_log_out),
                    object : YesNoListener {
                        override fun onYesClicked() {
                            HPProTrain.logout()
                        }
                    }
                ).show()
            }

            llLeaderboard.setOnClickListener {
                startActivity(Intent(this@HomeActivity, LeaderboardActivity::class.java))
            }

            llChangePassword.setOnClickListener {
                startActivity(Intent(this@HomeActivity, ChangePasswordActivity::class.java))
            }

            llSupport.setOnClickListener {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:support@helpdesk.example")
                }
                startActivity(Intent.createChooser(intent, "Send mail:"))
            }

            llSalesReporting.setOnClickListener {
                SalesReportingActivity.open(this@HomeActivity)
            }

            llMyAccount.setOnClickListener {
                startActivity(Intent(this@HomeActivity, MyAccountActivity::class.java))
            }

            llFaq.setOnClickListener {
                FAQActivity.open(this@HomeActivity)
            }

            llDeleteAccount.setOnClickListener {
                YesNoDialog(this@HomeActivity,
                    getString(R.string.delete_my_account),
                    getString(R.string.delete_acc_desc),
                    object : YesNoListener {
                        override fun onYesClicked() {
                            // Only a successful delete logs out; a failure shows the message, or
                            // an empty toast when the message is null.
                            ServiceHelper.deleteAccount(object : ServiceHelper.OnResponse{
                                override fun onSuccess(response: Response<*>) {
                                    HPProTrain.logout()
                                }

                                override fun onFailure(message: String?) {
                                    Toast.makeText(this@HomeActivity, message.orEmpty(), Toast.LENGTH_LONG).show()
                                }
                            })
                        }


                    }
                ).show()
            }

            val userDefs = Hawk.get<UserDefinitions>("userDefinitions")
            // The sales reporting row and its view show only when sales_update is exactly "1". The
            // offers tab is hidden only when access_rewards is "0"; any other value leaves its
            // layout visibility as it is.
            llSalesReporting.visibility = if (userDefs.sales_update == "1") View.VISIBLE else View.GONE
            vSalesReporting.visibility = if (userDefs.sales_update == "1") View.VISIBLE else View.GONE
            if (userDefs.access_rewards == "0") {
                flOffers.visibility = View.GONE
            }

            // The subscription is tied to this activity as owner and released in onDestroy; a
            // group chosen elsewhere switches to the learn page.
            KBus.subscribe<EventGroupSelected>(this@HomeActivity) {
                selectTab(1)
            }
        }
    }

    /**
     * Resets all five tabs to no background and half opacity, then highlights the one at position;
     * a position outside 0 to 4 leaves every tab dimmed.
     */
    fun selectTab(position: Int) {
        binding?.apply {
            flHome.background = null
            flLearn.background = null
            flMore.background = null
            flOffers.background = null
            flChatbot.background = null

            flHome.alpha = 0.5f
            flLearn.alpha = 0.5f
            flMore.alpha = 0.5f
            flOffers.alpha = 0.5f
            flChatbot.alpha = 0.5f

            when (position) {
                0 -> {
                    flHome.background = ContextCompat.getDrawable(this@HomeActivity, R.color.colorAccent)
                    flHome.alpha = 1.0f
                }
                1 -> {
                    flLearn.background = ContextCompat.getDrawable(this@HomeActivity, R.color.colorAccent)
                    flLearn.alpha = 1.0f
                }
                2 -> {
                    flOffers.background = ContextCompat.getDrawable(this@HomeActivity, R.color.colorAccent)
                    flOffers.alpha = 1.0f
                }
                3 -> {
                    flChatbot.background = ContextCompat.getDrawable(this@HomeActivity, R.color.colorAccent)
                    flChatbot.alpha = 1.0f
                    // Posted on every selection of this tab, including the reselection made when
                    // the drawer closes over page 3.
                    KBus.post(LoadUrlEvent())
                }
                4 -> {
                    flMore.background = ContextCompat.getDrawable(this@HomeActivity, R.color.colorAccent)
                    flMore.alpha = 1.0f
                    navigationDrawer.openDrawer(GravityCompat.END)
                }
            }

            // The "more" tab only opens the drawer and has no page of its own
            if (position != 4) {
                viewPager.setCurrentItem(position, false)
            }
        }
    }

    override fun onBackPressed() {
        binding?.apply {
            // Each press performs one step, in order: close the drawer, return to the home page,
            // close the search, then the two-press exit.
            if (navigationDrawer.isDrawerOpen(GravityCompat.END)) {
                navigationDrawer.closeDrawer(GravityCompat.END)
            } else if (viewPager.currentItem != 0) {
                selectTab(0)
            } else {
                if (isSearchOpen) {
                    KBus.post(EventCloseSearch(true))
                } else if (!isBack) {
                    // A second back press within two seconds exits
                    isBack = true
                    // After 2000 ms the flag is cleared, so a later press starts the exit sequence
                    // again.
                    Handler().postDelayed({ isBack = false }, 2000)
                    Toast.makeText(this@HomeActivity, getString(R.string.exit_desc), Toast.LENGTH_LONG).show()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the EventGroupSelected handler would keep calling selectTab on a destroyed
        // activity.
        KBus.unsubscribe(this)
    }

}
