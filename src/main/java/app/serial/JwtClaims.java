package app.serial;

import unnamed.Marker;

public class JwtClaims {

    @Marker
    public JwtClaims() {
    }

    public static String EXPIRATION = "exp";

    public static String ISSUER = "";

    public static String AUDIENCE = "";

    public static String NOT_BEFORE = "";

    public static String ISSUED_AT = "";

    public static String SUBJECT = "sub";

    public static String JWT_ID = "";
}
