/*
 * Checks spaceAfterChar: a space goes between characters, none after the last, and null stays
 * null.
 */
package cz.jalmevel.cityguide.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StringUtilsTest {

    @Test
    fun spaceAfterCharSeparatesCharactersAndKeepsNull() {
        assertEquals("a b c", "abc".spaceAfterChar())
        assertNull(null.spaceAfterChar())
    }
}
