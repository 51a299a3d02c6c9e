package com.okta.android.auth.push.registration;

/**
 * Used as an additional constructor argument to mark synthetic constructors, so that they do not clash
 * with the user defined signatures.
 */
public abstract class SyntheticConstructorMarker {
}
