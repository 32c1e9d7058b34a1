/*
 * Signs and checks JWTs under a named scheme. compute builds the signing input from the encoded
 * header and payload and passes it to encode, which signs raw bytes. validate checks a signature's
 * encoded length. fromKey returns an RS256 implementation that signs with SHA256withRSA, and the
 * key must also be a PrivateKey or signing fails on the cast.
 */
package app.modules;

import app.base.DeserializationException;
import app.reader.TokenReader;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.util.Base64;

public abstract class JwtBuilder {
    public final String name;
    public final String description;

    public JwtBuilder(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public abstract byte[] compute(byte[] header, byte[] payload);

    public abstract byte[] encode(byte[] value);

    public abstract void validate(TokenReader text);

    public static JwtBuilder fromKey(RSAKey key) {
        return new JwtBuilder("RS256", "SHA256withRSA") {
            @Override
            public byte[] compute(byte[] header, byte[] payload) {
                // The signing input is the header, one '.' byte, then the payload; for example, 3
                // and 5 bytes give a 9-byte array.
                byte[] content = new byte[header.length + 1 + payload.length];
                System.arraycopy(header, 0, content, 0, header.length);
                content[header.length] = '.';
                System.arraycopy(payload, 0, content, header.length + 1, payload.length);
                return encode(content);
            }

            @Override
            public byte[] encode(byte[] value) {
                try {
                    // The description is used as the JCA algorithm name, and a new Signature per
                    // call means concurrent calls never share one instance.
                    Signature signature = Signature.getInstance(description);
                    signature.initSign((PrivateKey) key);
                    signature.update(value);
                    return signature.sign();
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void validate(TokenReader text) {
                try {
                    // An RSA signature has exactly the modulus length in bytes: a 2048-bit modulus
                    // gives (2048 + 7) / 8 = 256. Any other length, or text that is not valid
                    // base64url, is rejected.
                    if (Base64.getUrlDecoder().decode(text.getText()).length != (key.getModulus().bitLength() + 7) / 8) {
                        throw new DeserializationException(this);
                    }
                } catch (IllegalArgumentException e) {
                    throw new DeserializationException(this, e);
                }
            }
        };
    }
}
