/*
 * Abstract base with two hooks: getRaw maps a value to a RawValue, and resolve turns col and table
 * arguments into a JsonValue.
 */
package base;

import json.JsonValue;
import raw.RawValue;

public abstract class BaseConfig {
    public abstract RawValue getRaw(Object val);

    public abstract JsonValue resolve(Object col, Object table);
}
