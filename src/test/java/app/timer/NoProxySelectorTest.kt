/*
 * Checks that NoProxySelector answers any URI with a direct connection only and rejects a null URI
 * with IllegalArgumentException.
 */
package app.timer

import java.net.Proxy
import java.net.URI
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class NoProxySelectorTest {
    @Test
    fun direct() {
        assertEquals(listOf(Proxy.NO_PROXY), NoProxySelector.select(URI("http://h")))
        assertThrows(IllegalArgumentException::class.java) { NoProxySelector.select(null) }
    }
}
