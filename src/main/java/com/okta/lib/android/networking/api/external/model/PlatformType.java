package com.okta.lib.android.networking.api.external.model;

/**
 * The platform that a device reports itself as.
 */
public enum PlatformType {
    ANDROID
}
