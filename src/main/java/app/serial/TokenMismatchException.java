package app.serial;

import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.core.JsonParser;

import unnamed.Marker;

public class TokenMismatchException
        extends app.base.TypeException {
    public static long serialVersionUID = 1L;
    public JsonToken token;

    @Marker
    public TokenMismatchException(JsonParser p, JsonToken token, String msg) {
        super(p, msg);
        this.token = token;
    }

    @Marker
    public JsonToken getToken() {
        return token;
    }
}
