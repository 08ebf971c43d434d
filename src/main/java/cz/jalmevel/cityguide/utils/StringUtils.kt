package cz.jalmevel.cityguide.utils

/** Returns the string with a space inserted between each pair of adjacent characters. */
fun String?.spaceAfterChar(): String? {
    if (this == null) return null

    val sb = StringBuilder()
    // Starts empty so "abc" becomes "a b c", no leading space.
    var delimeter = ""
    for (c in this.toCharArray()) {
        sb.append(delimeter).append(c)

        delimeter = " "
    }
    return sb.toString()
}
