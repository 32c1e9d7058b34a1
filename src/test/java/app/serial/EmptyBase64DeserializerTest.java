/*
 * Checks that EmptyBase64Deserializer.validate accepts only an empty signature.
 */
package app.serial;

import static org.junit.jupiter.api.Assertions.*;

import app.base.DeserializationException;
import org.junit.jupiter.api.Test;

class EmptyBase64DeserializerTest {
    @Test
    void acceptsOnlyAnEmptySignature() {
        var e = new EmptyBase64Deserializer();
        e.validate(() -> "");
        // Non-empty input is rejected. Undecodable "!" is rejected too, with the decoder's
        // IllegalArgumentException kept as the cause.
        assertThrows(DeserializationException.class, () -> e.validate(() -> "AA"));
        assertInstanceOf(IllegalArgumentException.class,
                assertThrows(DeserializationException.class, () -> e.validate(() -> "!")).getCause());
    }
}
