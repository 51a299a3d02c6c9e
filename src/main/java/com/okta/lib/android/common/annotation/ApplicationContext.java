package com.okta.lib.android.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the application {@code Context} that the common module provides.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ApplicationContext {
}
