/*
 * Supplies the default modifier flags, which are just java.lang.reflect.Modifier.PUBLIC.
 */
package core;

import java.lang.reflect.Modifier;

public final class Modifiers {
    public static int defaultModifiers() {
        return Modifier.PUBLIC;
    }
}
