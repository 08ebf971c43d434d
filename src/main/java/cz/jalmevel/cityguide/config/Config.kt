/*
 * Abstract app settings that a concrete subclass must supply: service and import URLs, dashboard
 * corner positions, toolbar and icon look, event scheme and settings categories.
 */
package cz.jalmevel.cityguide.config

import cz.jalmevel.cityguide.model.Dashboard

abstract class Config {

    abstract var useOldMapComponent: Boolean
    abstract var oneSignalId: String?
    abstract var preparatorUrl: String
    abstract var clientBaseUrl: String
    abstract var importDebugUrls: List<String>
    abstract var dashboard: Dashboard
    abstract var toolbarType: Int
    abstract var showToolbarDefaultColor: Boolean
    abstract var iconBackgroundIconUrl: String?
    abstract var hideFilterImage: Boolean
    abstract var eventsScheme: String
    abstract var settingsCategories: SettingsCategories
}
