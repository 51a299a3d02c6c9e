package com.okta.lib.android.networking.framework.request;

import android.util.ArrayMap;

import com.google.common.collect.Lists;
import com.okta.lib.android.networking.framework.token.ApiToken;
import com.okta.lib.android.networking.framework.token.MimToken;
import com.okta.lib.android.networking.framework.token.Token;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to generate headers for different requests.
 */
public class AuthHeaderGenerator {

    /**
     * @param apiToken token whose factor registration value is used
     * @return Authorization header with the factor registration value of the api token
     */
    public static Map<String, String> getFactorRegistrationHeaders(ApiToken apiToken) {
        Map<String, String> header = new HashMap<>();
        header.put(apiToken.getHeaderKey(), apiToken.getFactorRegistrationString());
        return header;
    }

    /**
     * @param apiToken token whose factor registration value is used
     * @return Authorization header with the factor registration value of the api token
     */
    public static Map<String, List<String>> getFactorRegistrationHeadersList(ApiToken apiToken) {
        Map<String, List<String>> header = new ArrayMap<>();
        header.put(apiToken.getHeaderKey(),
                Lists.newArrayList(apiToken.getFactorRegistrationString()));
        return header;
    }

    public static Map<String, String> getHeaders(Token token) {
        Map<String, String> header = new HashMap<>();
        header.put(token.getHeaderKey(), token.getValueString());
        return header;
    }


    public static Map<String, List<String>> getTokenHeadersList(Token token) {
        Map<String, List<String>> header = new ArrayMap<>();
        header.put(token.getHeaderKey(), Lists.newArrayList(token.getValueString()));
        return header;
    }


    @Deprecated
    public static Map<String, String> getMIMAuthHeaders(String token) {
        return getHeaders(new MimToken(token));
    }
}
