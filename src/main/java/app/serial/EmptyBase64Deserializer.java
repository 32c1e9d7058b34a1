package app.serial;

import java.util.Base64;

import app.base.DeserializationException;

import app.reader.TokenReader;

import app.modules.JwtBuilder;

import unnamed.Marker;

public class EmptyBase64Deserializer extends JwtBuilder {

    @Marker
    public EmptyBase64Deserializer() {
        super(unscramble("", -485211743 - 1957262550), unscramble("", -2138063356 - 304410937));
    }
    
    @Override
    @Marker
    public byte[] compute(byte[] value, byte[] keyBytes) {
        return new byte[0];
    }

    @Override
    @Marker
    public void validate(TokenReader text) {
        try {
            byte[] bytes = Base64.getUrlDecoder().decode(text.getText());

            // only an empty value is accepted
            if (bytes.length > 0) {
                throw new DeserializationException(this);
            }
        } catch (IllegalArgumentException e) {
            throw new DeserializationException(this, e);
        }
    }

    @Override
    @Marker
    public byte[] encode(byte[] value) {
        return new byte[0];
    }

    // XORs each char with the key plus its index
    @Marker
    private static String unscramble(String s, int key) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key + i;
        }
        return new String(chars);
    }
}
