/*
 * Subclasses the shared cityguide Config to supply this city's settings: content and service URLs
 * derived from two base strings, plus map, notification, dashboard, toolbar, icon and
 * settings-category choices.
 */
package cz.jalmevel.cityguide.kolin

import cz.jalmevel.cityguide.config.SettingsCategories
import cz.jalmevel.cityguide.model.Dashboard

class Config : cz.jalmevel.cityguide.config.Config() {

    override var useOldMapComponent = false

    override var oneSignalId: String? = "ONESIGNAL_APP_ID"

    val dataBaseUrl = "https://content.example/data/kolin2"

    val servicesBaseUrl = "https://content.example/services/kolin"

    /**
     * Interpolated from dataBaseUrl, so it always matches the first entry of importDebugUrls.
     */
    override var preparatorUrl: String = "$dataBaseUrl/output/current/cs/database.xml"

    /**
     * Adds a trailing slash to servicesBaseUrl.
     */
    override var clientBaseUrl: String = "$servicesBaseUrl/"

    override var importDebugUrls: List<String> = listOf("$dataBaseUrl/output/current/cs/database.xml",
            "$dataBaseUrl/test/output/current/cs/database.xml")

    override var dashboard = Dashboard(topRoundCornerHidePosition = 80,
            topRoundCornerShowPosition = 80)

    override var toolbarType = 2

    override var showToolbarDefaultColor = true

    override var iconBackgroundIconUrl: String? = "assets://oval_square?tint=317AC8"

    override var hideFilterImage = true

    override var eventsScheme = "cityguide://newevents"

    /**
     * Every category key is paired with null.
     */
    override var settingsCategories = SettingsCategories(listOf(
            "notifikace_fb" to null,
            "aplikace" to null,
            "debug" to null,
            "verze" to null,
            "ticketingProfi" to null
    ))
}
