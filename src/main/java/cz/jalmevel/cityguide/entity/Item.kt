/*
 * Content item keyed by guid, with an optional title and URL, and its attributes.
 */
package cz.jalmevel.cityguide.entity

class Item(val guid: Long, val title: String?, val url: String?, val itemAttributes: List<Attribute>)
