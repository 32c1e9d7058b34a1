/*
 * Checked base exception for codec failures: it extends IOException and leaves the payload, detail
 * text and error category to subclasses.
 */
package app.core;

import app.meta.ErrorType;

import java.io.IOException;

public abstract class CodecException extends IOException {
    /**
     * Public, static and non-final, so any code can change it at runtime.
     */
    public static long VERSION = 123L;

    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable o) {
        super(message, o);
    }

    public CodecException(Throwable o) {
        super(o);
    }

    public abstract Object getData();

    public abstract String getDetail();

    public abstract ErrorType getErrorType();
}
