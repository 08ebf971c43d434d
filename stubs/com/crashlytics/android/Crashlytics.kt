// Stand-in for Crashlytics, a crash-reporting service that is not reachable here: its log goes to logcat.
package com.crashlytics.android

import android.util.Log

object Crashlytics {

    @JvmStatic
    fun log(msg: String) = Log.i("Crashlytics", msg)
}
