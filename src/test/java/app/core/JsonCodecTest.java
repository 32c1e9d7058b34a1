/*
 * Tests JsonCodec decoding of headers and bodies, both with the no-argument constructor and with
 * one that takes a Jackson ObjectMapper. Bad input must fail with DecodeException.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import app.types.DecodeException;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.Map;
import org.junit.jupiter.api.Test;

class JsonCodecTest {
    @Test
    void jsonCodec() {
        // Both constructions must give the same field maps; the body's number 1 must compare equal
        // to Integer 1.
        for (var c : new JsonCodec[]{new JsonCodec(), new JsonCodec(new ObjectMapper())}) {
            assertEquals(Map.of("alg", "RS256"), c.decodeHeader("{\"alg\":\"RS256\"}").fields());
            assertEquals(Map.of("sub", "a", "n", 1), c.decodeBody("{\"sub\":\"a\",\"n\":1}").fields());
        }
    }

    @Test
    void nullOrUnreadableRefused() {
        var c = new JsonCodec();
        // Null input, truncated JSON and a top-level array all throw DecodeException.
        assertThrows(DecodeException.class, () -> c.decodeHeader(null));
        assertThrows(DecodeException.class, () -> c.decodeBody(null));
        assertThrows(DecodeException.class, () -> c.decodeHeader("{"));
        assertThrows(DecodeException.class, () -> c.decodeBody("[1]"));
    }
}
