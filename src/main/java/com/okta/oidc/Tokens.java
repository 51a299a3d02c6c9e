package com.okta.oidc;

/**
 * The tokens a sign-in returned: the ID token, the access token and the refresh token (each may be absent).
 */
public class Tokens {
    private final String idToken;
    private final String accessToken;
    private final String refreshToken;

    public Tokens(String idToken, String accessToken, String refreshToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
