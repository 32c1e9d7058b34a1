/*
 * JsonValue that wraps one RawValue; fromRaw is a static factory that does the same as the
 * constructor.
 */
package node;

import json.JsonValue;
import raw.RawValue;

public class ValueNode implements JsonValue {
    public final RawValue raw;

    public ValueNode(RawValue raw) {
        this.raw = raw;
    }

    public static ValueNode fromRaw(RawValue raw) {
        return new ValueNode(raw);
    }
}
