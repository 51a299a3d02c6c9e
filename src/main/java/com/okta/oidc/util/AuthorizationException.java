package com.okta.oidc.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An OAuth 2.0 / OpenID Connect error: its type and code, the server's error and description, and the
 * URI that tells more.
 */
public class AuthorizationException extends Exception {
    public static final int TYPE_GENERAL_ERROR = 0;
    public static final int TYPE_OAUTH_AUTHORIZATION_ERROR = 1;
    public static final int TYPE_OAUTH_TOKEN_ERROR = 2;

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;
    public final String errorUri;

    public AuthorizationException(int type, int code, String error, String errorDescription, String errorUri,
                                  Throwable rootCause) {
        super(errorDescription, rootCause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorUri = errorUri;
    }

    public AuthorizationException(String error, Throwable rootCause) {
        this(TYPE_GENERAL_ERROR, 0, error, null, null, rootCause);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("code", code);
            if (error != null) {
                json.put("error", error);
            }
            if (errorDescription != null) {
                json.put("errorDescription", errorDescription);
            }
            if (errorUri != null) {
                json.put("errorUri", errorUri);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public String toJsonString() {
        return toJson().toString();
    }
}
