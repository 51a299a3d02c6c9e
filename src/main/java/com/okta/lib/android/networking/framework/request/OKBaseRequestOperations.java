package com.okta.lib.android.networking.framework.request;

import com.okta.lib.android.networking.framework.token.Token;

public interface OKBaseRequestOperations {

    String getAppInstanceId();

    void addHeader(String key, String value);

    /**
     * Adds the authorization headers generated for the given token.
     *
     * @param token The {@link Token} the headers are generated from.
     */
    void setAuthorizationHeader(Token token);

    String getRelativeUrl();
}
