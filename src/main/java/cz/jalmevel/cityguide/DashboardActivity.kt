package cz.jalmevel.cityguide

import android.app.Activity
import android.content.Context
import android.content.Intent

class DashboardActivity : Activity() {

    companion object {
        /** A null guid opens the home dashboard. */
        @JvmStatic
        fun intent(context: Context, guid: Long?) = Intent(context, DashboardActivity::class.java).putExtra("guid", guid)
    }
}
