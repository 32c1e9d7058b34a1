// Stand-in for Mojang brigadier's Suggestion (host, not served); compiled for build and tests only.
package com.mojang.brigadier.suggestion;

public record Suggestion(String getText) {}
