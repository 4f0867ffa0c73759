package com.alrezo.hpprotrain

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.alrezo.hpprotrain.ui.activity.SplashActivity
import com.alrezo.hpprotrain.utils.Loading
import com.orhanobut.hawk.Hawk

class HPProTrain : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Hawk.init(this).build()
    }

    companion object {
        lateinit var instance: HPProTrain

        // One loader for the whole app: hideLoader closes the one the last showLoader opened.
        private val loading = Loading()

        fun showLoader(activity: Activity) = loading.show(activity)

        fun hideLoader(activity: Activity) = loading.hide(activity)

        /**
         * Forgets the signed-in user (the keys the login stores) and restarts from the launcher,
         * which then shows onboarding. The device token and the tutorial flag stay.
         */
        fun logout() {
            listOf("userData", "accessToken", "userEmail", "userDefinitions").forEach { Hawk.delete(it) }
            instance.startActivity(
                Intent(instance, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
