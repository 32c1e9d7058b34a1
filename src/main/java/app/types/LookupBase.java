/*
 * Base class that stores a raw, untyped Map reference for subclasses to use.
 */
package app.types;

import java.util.Map;

public class LookupBase {
    protected final Map map;

    public LookupBase(Map map) {
        this.map = map;
    }
}
