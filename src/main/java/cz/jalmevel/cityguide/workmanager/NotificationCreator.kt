/*
 * Posts the app's reminder notification on channel "daily"; tapping it opens the splash screen.
 */
package cz.jalmevel.cityguide.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import cz.jalmevel.cityguide.R
import cz.jalmevel.cityguide.SplashActivity

object NotificationCreator {

    @JvmStatic
    fun handleAlarm(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appName = context.getString(R.string.app_name)
        // Android treats creating an existing channel id again as an update, so this may run on
        // every call; the builder below must use the same "daily" id.
        manager.createNotificationChannel(NotificationChannel("daily", appName, NotificationManager.IMPORTANCE_DEFAULT))
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; with request code
        // 0 and the same intent, repeated calls match the same PendingIntent.
        val open = PendingIntent.getActivity(context, 0, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        // With the fixed id 1, each new post replaces the previous one instead of stacking;
        // auto-cancel removes it once tapped.
        manager.notify(1, Notification.Builder(context, "daily").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(appName).setContentText(context.getString(R.string.notification_text))
                .setContentIntent(open).setAutoCancel(true).build())
    }
}
