package com.alrezo.hpprotrain

import android.app.Notification
import android.app.NotificationManager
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J1: the launcher routes on what is stored and on a tapped push. */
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
    fun pushIsPostedAndItsTapIsMarkedReadAndOpensItsScreen() {
        Hawk.put("tutorialShown", true)
        logIn()
        // a poll's push, as it reaches the device
        Robolectric.buildService(MessagingService::class.java).create().get().handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("id", "5").putExtra("type", "15").putExtra("p_id", "1").putExtra("title", "New poll"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New poll", posted.extras.getString(Notification.EXTRA_TITLE))
        val screen = launch(shadowOf(posted.contentIntent).savedIntent) // tapped
        assertTrue(screen is PollActivity)
        assertEquals("1", screen.intent.getStringExtra("id"))
        settle() // the read it sent has been answered

        val list = service { ServiceHelper.getNotifications("1", it) } as NotificationListResponseModel
        assertEquals(2, list.notificationlist.first { it.id == "5" }.is_read) // 2 = read, as the notification list shows it
        // a push of a kind with no screen of its own, and no voucher, opens home
        assertTrue(launch(Intent(app, SplashActivity::class.java).putExtra("notifData", hashMapOf("id" to "5", "type" to "1"))) is HomeActivity)
    }
}
