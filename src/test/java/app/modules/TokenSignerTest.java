package app.modules;

import static org.junit.jupiter.api.Assertions.*;

import app.base.DeserializationException;
import app.serial.EmptyBase64Deserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.security.*;
import java.security.interfaces.RSAKey;
import java.util.*;
import org.junit.jupiter.api.Test;

class TokenSignerTest {
    @Test
    void tokens() throws Exception {
        TokenSigner.builder = null;
        assertNull(TokenSigner.createToken("bob", true));
        KeyPair k = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        TokenSigner.init(Base64.getEncoder().encodeToString(k.getPrivate().getEncoded()));
        assertNull(TokenSigner.builder);
        TokenSigner.builder = JwtBuilder.fromKey((RSAKey) k.getPrivate());
        try {
            assertThrows(RuntimeException.class, () -> TokenSigner.init(""));
            String[] t = TokenSigner.createToken("bob", true).split("\\.");
            Map<?, ?> body = new ObjectMapper().readValue(Base64.getUrlDecoder().decode(t[1]), Map.class);
            assertEquals("bob", body.get("sub"));
            assertEquals(90, ((Number) body.get("exp")).longValue() - ((Number) body.get("iat")).longValue());
            assertTrue(body.containsValue(true));
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(k.getPublic());
            s.update((t[0] + "." + t[1]).getBytes());
            assertTrue(s.verify(Base64.getUrlDecoder().decode(t[2])));
            TokenSigner.builder.validate(() -> t[2]);
            assertThrows(DeserializationException.class, () -> TokenSigner.builder.validate(() -> "AA"));
        } finally {
            TokenSigner.builder = null;
        }
    }

    @Test
    void emptySignatureOnly() {
        var e = new EmptyBase64Deserializer();
        e.validate(() -> "");
        assertThrows(DeserializationException.class, () -> e.validate(() -> "AA"));
        assertThrows(DeserializationException.class, () -> e.validate(() -> "!"));
    }
}
