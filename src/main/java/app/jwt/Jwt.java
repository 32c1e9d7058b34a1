/*
 * Builds a compact JSON Web Token. Claims build up in insertion order through chained setters.
 * sign serializes a header naming the builder plus the claims, each as unpadded base64url JSON,
 * and joins them with a dot. It then appends the builder's signature over those encoded bytes,
 * also in base64url.
 */
package app.jwt;

import app.core.JsonCodec;
import app.modules.JwtBuilder;
import com.fasterxml.jackson.core.JsonProcessingException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Jwt {
    private static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();

    /**
     * LinkedHashMap keeps claims in insertion order; putting an existing name replaces its value
     * without moving it.
     */
    private final Map<String, Object> claims = new LinkedHashMap<>();

    public static Jwt builder() {
        return new Jwt();
    }

    public Jwt issuedAt(Instant time) {
        // Stored as whole epoch seconds, so any sub-second part of the Instant is dropped.
        return withClaim("iat", time.getEpochSecond());
    }

    public Jwt expiresAt(Instant time) {
        return withClaim("exp", time.getEpochSecond());
    }

    public Jwt subject(String subject) {
        return withClaim("sub", subject);
    }

    public Jwt withClaim(String name, Object value) {
        claims.put(name, value);
        return this;
    }

    public String sign(JwtBuilder builder) {
        byte[] header = encode(Map.of("alg", builder.name, "typ", "JWT"));
        byte[] payload = encode(claims);
        // Base64url output is pure ASCII, so turning the encoded bytes into a String this way
        // loses nothing.
        return new String(header, StandardCharsets.US_ASCII) + "." + new String(payload, StandardCharsets.US_ASCII)
                + "." + ENCODER.encodeToString(builder.compute(header, payload));
    }

    private static byte[] encode(Map<String, Object> part) {
        try {
            return ENCODER.encode(JsonCodec.getMapper().writeValueAsBytes(part));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
