/*
 * A ValueFactory that can also report its Tag.
 */
package app.core;

import app.factory.ValueFactory;
import app.tag.Tag;

public interface ValueWriter extends ValueFactory {
    Tag getTag();
}
