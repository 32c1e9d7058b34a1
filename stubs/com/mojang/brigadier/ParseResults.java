// Stand-in for Mojang brigadier's ParseResults (host, not served); compiled for build and tests only.
package com.mojang.brigadier;

public final class ParseResults<S> {
    final String input;

    ParseResults(String input) {
        this.input = input;
    }
}
