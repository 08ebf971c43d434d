/*
 * Process-wide startup: it publishes itself through the companion's App, gives Toasts its context,
 * then asks NotificationProcessorWorker to reschedule.
 */
package cz.jalmevel.cityguide

import android.os.Handler
import android.os.Looper
import cz.jalmevel.cityguide.workmanager.NotificationProcessorWorker
import cz.jalmevel.util.Toasts

class Application : android.app.Application() {

    val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        App = this
        Toasts.context = this
        NotificationProcessorWorker.reschedule()
    }

    companion object {
        lateinit var App: Application
    }
}
