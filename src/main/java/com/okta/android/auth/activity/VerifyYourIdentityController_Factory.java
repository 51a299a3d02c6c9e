/*
 * Dagger factory for VerifyYourIdentityController that calls its no-argument constructor. create
 * always returns the one shared factory, while every get() or newInstance call builds a new
 * controller.
 */
package com.okta.android.auth.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyYourIdentityController_Factory implements Factory<VerifyYourIdentityController> {
  @Override
  public VerifyYourIdentityController get() {
    return newInstance();
  }

  public static VerifyYourIdentityController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyYourIdentityController newInstance() {
    return new VerifyYourIdentityController();
  }

  /**
   * The JVM initializes INSTANCE the first time InstanceHolder is accessed, which in this file
   * happens in create().
   */
  public static final class InstanceHolder {
    public static final VerifyYourIdentityController_Factory INSTANCE = new VerifyYourIdentityController_Factory();
  }
}
