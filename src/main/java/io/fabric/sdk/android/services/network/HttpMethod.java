package io.fabric.sdk.android.services.network;

/** The HTTP verbs the SDK's calls use. */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
