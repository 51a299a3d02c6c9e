/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.okta.android.auth.util;

/**
 * Being abstract, it can be instantiated only through a subclass.
 */
public abstract class UtilBase {
}
