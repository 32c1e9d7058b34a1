// Stand-in for the Minecraft client's player list entry (class_640) (host, not served); compiled for build and tests only.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_640(GameProfile method_2966) {}
