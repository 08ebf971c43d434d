/*
 * An ordered list of string-keyed pairs whose values may be of any type or null.
 */
package cz.jalmevel.cityguide.config

class SettingsCategories(val categories: List<Pair<String, Any?>>)
