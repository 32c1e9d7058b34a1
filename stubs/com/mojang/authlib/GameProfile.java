// Stand-in for Mojang authlib's GameProfile (host, not served); compiled for build and tests only.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
    public String getName() {
        return name;
    }
}
