// Stand-in for the Minecraft client's text helpers (class_2564) (host, not served); compiled for build and tests only.
package net.minecraft;

import java.util.Collection;
import java.util.stream.Collectors;

public final class class_2564 {
    public static class_2561 method_37112(Collection<? extends class_2561> texts, class_2561 separator) {
        return class_2561.method_30163(texts.stream().map(class_2561::getString).collect(Collectors.joining(separator.getString())));
    }
}
