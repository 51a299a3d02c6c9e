package com.okta.lib.android.networking.api.external.model;

/**
 * Kind of the device management hint sent with an authorization request.
 */
public enum ManagementHintType {
}
