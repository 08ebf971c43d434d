/*
 * Keeps only the attributes of one type, in list order; Java sees AppUtils.
 */
@file:JvmName("AppUtils")

package cz.jalmevel.cityguide.util

import cz.jalmevel.cityguide.constant.AttributeType
import cz.jalmevel.cityguide.entity.Attribute

fun extractAttributes(type: AttributeType, attributes: List<Attribute>) = attributes.filter { it.type == type }
