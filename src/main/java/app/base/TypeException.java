/*
 * Jackson MismatchedInputException built from the active parser and a message, adding no state.
 */
package app.base;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;

public class TypeException extends MismatchedInputException {
    public TypeException(JsonParser p, String msg) {
        super(p, msg);
    }
}
