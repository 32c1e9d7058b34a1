/*
 * Signs short-lived JWTs with an RSA private key kept in a static builder: init loads a Base64
 * PKCS#8 key once, then createToken issues tokens for a subject with a boolean claim, returning
 * null until a key is loaded.
 */
package app.modules;

import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import app.jwt.Jwt;

public class TokenSigner {
    public static JwtBuilder builder;

    public static boolean isInitialized() {
        return builder != null;
    }

    private static String xorChars(String input, int k) {
        char[] chars = input.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            // Each char is XORed with k plus its index, keeping only the low 16 bits; applying the
            // same k again restores the input.
            chars[i] ^= k + i;
        }

        return new String(chars);
    }

    public static JwtBuilder parsePrivateKey(String content) {
        try {
            byte[] buf = Base64.getDecoder().decode(content);

            return JwtBuilder.fromKey((RSAKey) KeyFactory.getInstance(xorChars("", 0xb20afde5 ^ 0x545cad32)).generatePrivate(new PKCS8EncodedKeySpec(buf)));
        } catch (Exception e) {
            e.printStackTrace();
            // On a decoding or key failure the builder stays null, so createToken keeps returning
            // null.
            return null;
        }
    }

    public static String createToken(String name, boolean newUser) {
        if (!isInitialized()) {
            return null;
        }

        // Expiry is 90 seconds after issue, the difference of the two long constants.
        return Jwt.builder()
                .issuedAt(Instant.now())
                .expiresAt(Instant.now().plus(9048070362003660041L - 9048070362003659951L, ChronoUnit.SECONDS))
                .subject(name)
                .withClaim(xorChars("", -1403963779 - -973412954), newUser)
                .sign(builder);
    }

    public static void init(String privateKey) {
        if (builder != null) {
            throw new RuntimeException(xorChars("", 208916718 - 639467543));
        }

        builder = parsePrivateKey(privateKey);
    }

    public TokenSigner() {
        throw new UnsupportedOperationException(xorChars("", 1622220158 - 2052770983));
    }
}
