/*
 * Exposes one read-only Profile.
 */
package session

import profile.Profile

interface Session {
    val profile: Profile
}
