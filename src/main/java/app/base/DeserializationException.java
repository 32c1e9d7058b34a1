/*
 * Unchecked exception reporting an invalid signature under the given JwtBuilder's name, with an
 * optional underlying cause.
 */
package app.base;

import app.modules.JwtBuilder;

public class DeserializationException extends RuntimeException {
    public DeserializationException(JwtBuilder builder) {
        super("Invalid signature for " + builder.name);
    }

    public DeserializationException(JwtBuilder builder, Throwable cause) {
        super("Invalid signature for " + builder.name, cause);
    }
}
