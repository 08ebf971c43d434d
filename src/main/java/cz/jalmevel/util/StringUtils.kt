/*
 * True for text with at least one character; null and empty give false.
 */
@file:JvmName("StringUtils")

package cz.jalmevel.util

fun isNotEmpty(text: String?) = !text.isNullOrEmpty()
