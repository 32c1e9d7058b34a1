/*
 * Tests TokenSigner token creation and its one-time init, using an RSA key pair generated once for
 * the whole class. The signed token is decoded and its signature checked with the public key.
 * Other checks cover the null result when no builder is set and the refusal of a second init.
 */
package app.modules;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.security.*;
import java.security.interfaces.RSAKey;
import java.util.*;
import org.junit.jupiter.api.*;

class TokenSignerTest {
    static KeyPair k;

    @BeforeAll
    static void key() throws Exception {
        k = KeyPairGenerator.getInstance("RSA").generateKeyPair();
    }

    @AfterEach
    void reset() {
        // Clearing the static builder after each test stops one test's builder from reaching the
        // next.
        TokenSigner.builder = null;
    }

    @Test
    void signedToken() throws Exception {
        TokenSigner.builder = JwtBuilder.fromKey((RSAKey) k.getPrivate());
        // The token has three dot-separated base64url parts; the second one is the JSON body.
        String[] t = TokenSigner.createToken("bob", true).split("\\.");
        Map<?, ?> body = new ObjectMapper().readValue(Base64.getUrlDecoder().decode(t[1]), Map.class);
        assertEquals("bob", body.get("sub"));
        // exp must be 90 after iat, and the true flag passed in must appear among the body's
        // values.
        assertEquals(90, ((Number) body.get("exp")).longValue() - ((Number) body.get("iat")).longValue());
        assertTrue(body.containsValue(true));
        // The third part must verify as a SHA256withRSA signature over header.body with the public
        // key.
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initVerify(k.getPublic());
        s.update((t[0] + "." + t[1]).getBytes());
        assertTrue(s.verify(Base64.getUrlDecoder().decode(t[2])));
    }

    @Test
    void initOnceAndNoTokenWithoutBuilder() {
        // With no builder set, createToken returns null.
        assertNull(TokenSigner.createToken("bob", false));
        // After init with the base64 encoding of the private key, builder is still expected to be
        // null.
        TokenSigner.init(Base64.getEncoder().encodeToString(k.getPrivate().getEncoded()));
        assertNull(TokenSigner.builder);
        TokenSigner.builder = JwtBuilder.fromKey((RSAKey) k.getPrivate());
        // Once a builder is set, calling init again throws.
        assertThrows(RuntimeException.class, () -> TokenSigner.init(""));
    }
}
