// Stand-in for Mojang brigadier's Suggestions (host, not served); compiled for build and tests only.
package com.mojang.brigadier.suggestion;

import java.util.List;

public record Suggestions(List<Suggestion> getList) {}
