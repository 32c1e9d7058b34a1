package app.serial;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class AtomicIntegerDeserializerTest {
    @Test
    void deserializers() throws Exception {
        var d = new AtomicIntegerDeserializer();
        var m = new ObjectMapper().registerModule(new SimpleModule().addDeserializer(AtomicInteger.class, d));
        assertEquals(5, m.readValue("5", AtomicInteger.class).get());
        assertEquals(7, m.readValue("\"7\"", AtomicInteger.class).get());
        assertEquals(0, ((AtomicInteger) d.getEmptyValue(null)).get());
        var err = new NoClassDefFoundError("x");
        assertSame(err, assertThrows(NoClassDefFoundError.class, () -> new ErrorThrowingDeserializer(err).deserialize(null, null)));
        var w = new WrapperArrayTypeDeserializer(null, null);
        assertSame(w, w.forProperty(null));
        app.property.BeanProperty p = new app.property.BeanProperty() {};
        var b = w.forProperty(p);
        assertNotSame(w, b);
        assertSame(b, b.forProperty(p));
        assertEquals(app.config.TypeInclusion.WRAPPER_ARRAY, b.inclusion());
        try (var parser = m.createParser("[]")) {
            assertEquals(JsonToken.START_ARRAY, new TokenMismatchException(parser, JsonToken.START_ARRAY, "m").getToken());
        }
    }
}
