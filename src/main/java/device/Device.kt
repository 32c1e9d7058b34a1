/*
 * Exposes one read-only Session; Session exposes a Profile, and Profile exposes a Device again, so
 * the three interfaces refer to one another in a cycle.
 */
package device

import session.Session

interface Device {
    val session: Session
}
