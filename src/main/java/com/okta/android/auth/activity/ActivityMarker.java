/*
 * Declares an empty abstract class with no fields, constructors or methods of its own.
 */
package com.okta.android.auth.activity;

public abstract class ActivityMarker {}
