/*
 * Declares an empty abstract class that carries no state and no behavior.
 */
package com.okta.android.auth.activity;

public abstract class ActivityTag {}
