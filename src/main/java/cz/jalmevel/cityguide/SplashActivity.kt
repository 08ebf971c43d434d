/*
 * Entry screen that passes itself to ShareUtils.handleDeeplink; the callback opens the home
 * dashboard with a null guid and closes the splash.
 */
package cz.jalmevel.cityguide

import android.app.Activity
import android.os.Bundle
import cz.jalmevel.cityguide.widget.ShareUtils

class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShareUtils.handleDeeplink(this) {
            startActivity(DashboardActivity.intent(this, null))
            finish()
        }
    }
}
