package com.okta.lib.android.networking.api.external.model;

/**
 * The kind of device that reports itself.
 */
public enum DeviceType {
    SMARTPHONE
}
