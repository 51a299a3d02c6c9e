package com.okta.oidc;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/**
 * A parsed ID token (a JWT): its header, its claims and its signature, as they stand in the token.
 */
public class OktaIdToken {
    private final Header header;
    private final Claims claims;
    private final String signature;

    public OktaIdToken(Header header, Claims claims, String signature) {
        this.header = header;
        this.claims = claims;
        this.signature = signature;
    }

    public Header getHeader() {
        return header;
    }

    public Claims getClaims() {
        return claims;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Parses the three dot-separated parts of a JWT; the signature is kept, not checked.
     *
     * @throws IllegalArgumentException when the token is not a JWT
     */
    public static OktaIdToken parseIdToken(String token) {
        if (token == null) {
            throw new IllegalArgumentException("no token");
        }
        String[] parts = token.split("\\.");
        if (parts.length != 2 && parts.length != 3) {
            throw new IllegalArgumentException("not a JWT");
        }
        Gson gson = new Gson();
        Header header = gson.fromJson(decode(parts[0]), Header.class);
        Claims claims = gson.fromJson(decode(parts[1]), Claims.class);
        if (header == null || claims == null) {
            throw new IllegalArgumentException("empty JWT part");
        }
        return new OktaIdToken(header, claims, parts.length == 3 ? parts[2] : "");
    }

    private static String decode(String part) {
        return new String(Base64.decode(part, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                StandardCharsets.UTF_8);
    }

    /** The JOSE header. */
    public static class Header {
        public String alg;
        public String kid;
        public String typ;
    }

    /** The standard ID token claims that the app reads. */
    public static class Claims {
        public String iss;
        public String sub;
        public String[] aud;
        public long iat;
        public long exp;
        public String nonce;
        public String name;
        public String email;
        public String preferred_username;
        public String given_name;
        public String family_name;
    }
}
