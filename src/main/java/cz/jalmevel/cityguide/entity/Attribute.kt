/*
 * Pairs an AttributeType with a URL that may be null or empty.
 */
package cz.jalmevel.cityguide.entity

import cz.jalmevel.cityguide.constant.AttributeType

class Attribute(val type: AttributeType, val url: String?)
