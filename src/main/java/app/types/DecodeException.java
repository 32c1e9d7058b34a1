/*
 * Unchecked exception that carries only a message.
 */
package app.types;

public class DecodeException extends RuntimeException {
    public DecodeException(String message) {
        super(message);
    }
}
