/*
 * Runtime-retained qualifier that marks the optional app name handed to the HTTP stack.
 */
package com.okta.lib.android.networking.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AppName {
}
