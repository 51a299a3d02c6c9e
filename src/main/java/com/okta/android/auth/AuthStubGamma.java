/*
 * Declares an empty abstract class that has no members or behavior.
 */
package com.okta.android.auth;

public abstract class AuthStubGamma {
}
