/*
 * Proxy selector that routes every URI straight to its destination by always returning a
 * single-element list containing Proxy.NO_PROXY.
 */
package app.timer

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

object NoProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        // A null URI throws IllegalArgumentException instead of returning a list.
        require(uri != null) { "" }
        return listOf(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }
}
