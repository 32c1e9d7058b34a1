/*
 * Registers AtomicIntegerDeserializer and an error-throwing Object deserializer on a Jackson
 * mapper. It then reads plain numbers, quoted numbers, empty strings and non-numeric strings.
 */
package app.serial;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.fasterxml.jackson.databind.module.SimpleModule;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class AtomicIntegerDeserializerTest {
    NoClassDefFoundError err = new NoClassDefFoundError("x");
    AtomicIntegerDeserializer d = new AtomicIntegerDeserializer();
    /**
     * Object-typed reads go to ErrorThrowingDeserializer, which throws err.
     */
    ObjectMapper m = new ObjectMapper().registerModule(new SimpleModule()
            .addDeserializer(AtomicInteger.class, d).addDeserializer(Object.class, new ErrorThrowingDeserializer(err)));

    @Test
    void deserializers() throws Exception {
        assertEquals(5, m.readValue("5", AtomicInteger.class).get());
        // The quoted "7" is coerced to 7, whereas an empty string yields null and "x" fails with
        // MismatchedInputException.
        assertEquals(7, m.readValue("\"7\"", AtomicInteger.class).get());
        assertEquals(0, ((AtomicInteger) d.getEmptyValue(null)).get());
        // assertSame shows the error reaches the caller as the same instance, not wrapped by
        // Jackson.
        assertSame(err, assertThrows(NoClassDefFoundError.class, () -> m.readValue("1", Object.class)));
        try (var p = m.createParser("[]")) {
            // The exception keeps the expected token it was given, whatever token the parser
            // currently holds.
            assertEquals(JsonToken.START_ARRAY, new TokenMismatchException(p, JsonToken.START_ARRAY, "m").getToken());
        }
    }

    @Test
    void emptyOrUncoercible() throws Exception {
        assertNull(m.readValue("\"\"", AtomicInteger.class));
        assertThrows(MismatchedInputException.class, () -> m.readValue("\"x\"", AtomicInteger.class));
    }
}
