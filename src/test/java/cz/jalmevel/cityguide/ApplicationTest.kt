/*
 * Robolectric tests of whole flows: sharing an item and reopening its link, launching the splash
 * with missing, unparsable or unknown links, and the startup notification with its daily repeat.
 * The idle helper advances the main looper's clock, so delayed work such as the splash delay and
 * the daily repeat runs at chosen times.
 */
package cz.jalmevel.cityguide

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import cz.jalmevel.cityguide.constant.AttributeType.ONLINE_IMAGE
import cz.jalmevel.cityguide.entity.Attribute
import cz.jalmevel.cityguide.entity.Item
import cz.jalmevel.cityguide.widget.ShareUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * idleFor moves the looper clock forward by millis and runs everything due; the default 0 runs
     * only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Creates the splash with the given intent, then idles so work it posted can run.
     */
    private fun launch(intent: Intent) = Robolectric.buildActivity(SplashActivity::class.java, intent).create().get().also { idle() }

    private fun assertDashboard(opened: Intent, guid: Long?) {
        assertEquals(DashboardActivity::class.java.name, opened.component!!.className)
        // The guid travels as a boxed Long extra, so it is read back as Serializable; null means
        // the home dashboard.
        assertEquals(guid, opened.getSerializableExtra("guid"))
    }

    @Test
    fun sharedItemLinkOpensItsDashboard() {
        // The first image attribute has an empty URL, so the test expects it skipped and a.jpg
        // returned.
        val item = Item(42, "Zámek", "https://content.example/", listOf(Attribute(ONLINE_IMAGE, ""), Attribute(ONLINE_IMAGE, "a.jpg")))
        assertEquals(Uri.parse("a.jpg"), ShareUtils.getThumbnailImageUrl(item))

        ShareUtils.shareItem(app, item)
        idle()
        // The share intent's text is a fixed greeting plus the short link; removing the greeting
        // leaves just the link.
        val text = shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(text.removePrefix("Hey, check this out: ")))
        // The short link must resolve to SplashActivity, so the splash's intent filter has to
        // cover that link.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
        // Opening the link on the splash must lead to the dashboard for guid 42.
        assertDashboard(shadowOf(launch(open)).nextStartedActivity, 42)
    }

    @Test
    fun launcherWithoutUsableLinkOpensHomeDashboardAfterThreeSeconds() {
        // Registers a short link whose target ends in abc rather than a number; the test expects
        // this to reach the catch branch.
        val notANumber = FirebaseDynamicLinks.getInstance().createDynamicLink().setDynamicLinkDomain("kolin.app.goo.gl")
                .setLink(Uri.parse("https://content.example/item/abc")).buildShortDynamicLink().result.shortLink
        // Maps each opening link to its expected toast prefix: no data, a known link with a
        // non-numeric target, and a link never created.
        val toasts = mapOf(null to "pendingDynamicLinkData == null", notANumber to "catch: ",
                Uri.parse("https://kolin.app.goo.gl/never-made") to "onFailure(): ")
        for ((link, toast) in toasts) {
            val splash = launch(Intent(Intent.ACTION_VIEW, link))
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(toast))
            // After 2999 ms nothing has started; one more millisecond reaches three seconds and
            // the home dashboard opens.
            idle(2999)
            assertNull(shadowOf(splash).nextStartedActivity)
            idle(1)
            assertDashboard(shadowOf(splash).nextStartedActivity, null)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun appStartPostsTheNotificationAndADayLaterAgain() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Idling runs work scheduled at app start, whose first pass must post exactly one
        // notification.
        idle()
        val notification = shadowOf(manager).allNotifications.single()
        // Title and tap target must match what NotificationCreator builds: the app name and
        // SplashActivity.
        assertEquals("Kolín", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // Cancelling first means the count below sees only the post made one day later.
        manager.cancelAll()
        idle(Duration.ofDays(1).toMillis())
        assertEquals(1, shadowOf(manager).size())
    }
}
