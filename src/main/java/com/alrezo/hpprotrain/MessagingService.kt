package com.alrezo.hpprotrain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alrezo.hpprotrain.ui.activity.SplashActivity
import com.alrezo.hpprotrain.utils.EXTRA_NOTIF_DATA
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's pushes: each message is posted as a notification whose tap starts SplashActivity with the
 * message's data (id, type, p_id, voucher_url) as [EXTRA_NOTIF_DATA], which routes it to its screen.
 */
class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannel(
            NotificationChannel(CHANNEL, getString(R.string.hp_protrain_updates), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val tap = Intent(this, SplashActivity::class.java)
            .putExtra(EXTRA_NOTIF_DATA, HashMap(message.data))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // One request code per push, so an earlier notification keeps its own data.
        val code = System.currentTimeMillis().toInt()
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.pc)
            .setContentTitle(message.notification?.title ?: message.data["title"])
            .setContentText(message.notification?.body ?: message.data["message"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, code, tap, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(code, notification)
    }

    companion object {
        private const val CHANNEL = "updates"
    }
}
