package com.alrezo.hpprotrain

import android.content.Intent
import com.alrezo.hpprotrain.model.NotificationListResponseModel
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.OnboardActivity
import com.alrezo.hpprotrain.ui.activity.PollActivity
import com.alrezo.hpprotrain.ui.activity.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J1: the launcher routes on what is stored and on a tapped notification. */
class StartTest : AppTest() {

    @Test
    fun freshStartShowsOnboardingAndStoredUserShowsHome() {
        assertTrue(launch() is OnboardActivity)

        Hawk.put("tutorialShown", true)
        assertTrue(logIn() is HomeActivity)
        // started again with the user stored: home, with what the service sent for this user
        val home = launch()
        assertTrue(home is HomeActivity)
        await("home data") { textOf(home, R.id.tv_welcome) == "Asha" }
        assertEquals("Andheri West, Mumbai", textOf(home, R.id.tv_address))
    }

    @Test
    fun tappedNotificationIsMarkedReadAndOpensItsScreen() {
        Hawk.put("tutorialShown", true)
        logIn()
        val data = hashMapOf("id" to "5", "type" to "15", "p_id" to "1")
        val screen = launch(Intent(app, SplashActivity::class.java).putExtra("notifData", data))
        assertTrue(screen is PollActivity)

        val list = service { ServiceHelper.getNotifications("1", it) } as NotificationListResponseModel
        assertEquals(2, list.notificationlist.first { it.id == "5" }.is_read) // 2 = read, as the notification list shows it
    }
}
