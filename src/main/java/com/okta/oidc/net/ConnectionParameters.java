package com.okta.oidc.net;

import java.util.Collections;
import java.util.Map;

/**
 * What an HTTP request of the sign-in client carries: its method, its headers and its form parameters.
 */
public class ConnectionParameters {
    public enum RequestMethod {
        GET,
        POST
    }

    private final RequestMethod requestMethod;
    private final Map<String, String> requestProperties;
    private final Map<String, String> postParameters;

    public ConnectionParameters(RequestMethod requestMethod, Map<String, String> requestProperties,
                                Map<String, String> postParameters) {
        this.requestMethod = requestMethod;
        this.requestProperties = requestProperties == null ? Collections.emptyMap() : requestProperties;
        this.postParameters = postParameters;
    }

    public RequestMethod requestMethod() {
        return requestMethod;
    }

    public Map<String, String> requestProperties() {
        return requestProperties;
    }

    /** Form parameters of a POST, or null. */
    public Map<String, String> postParameters() {
        return postParameters;
    }
}
