/*
 * Checks the kolin Config: preparatorUrl and both debug import URLs derive from dataBaseUrl, and
 * both service URLs use https.
 */
package cz.jalmevel.cityguide.kolin

import org.junit.Assert.*
import org.junit.Test

class ConfigTest {

    @Test
    fun debugUrlsAreBuiltFromDataBaseUrl() {
        val config = Config()
        val database = "${config.dataBaseUrl}/output/current/cs/database.xml"
        assertEquals(database, config.preparatorUrl)
        // The second debug URL adds /test before the same path.
        assertEquals(listOf(database, "${config.dataBaseUrl}/test/output/current/cs/database.xml"), config.importDebugUrls)
        assertTrue(config.preparatorUrl.startsWith("https:") && config.clientBaseUrl.startsWith("https:"))
    }
}
