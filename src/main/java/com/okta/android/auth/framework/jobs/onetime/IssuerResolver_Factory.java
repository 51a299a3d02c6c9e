/*
 * Dagger factory that returns a brand-new IssuerResolver from every get() call, since
 * IssuerResolver takes no dependencies and no scope is applied. Only one factory object is ever
 * needed, and InstanceHolder supplies it.
 */
package com.okta.android.auth.framework.jobs.onetime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssuerResolver_Factory implements Factory<IssuerResolver> {
  @Override
  public IssuerResolver get() {
    return newInstance();
  }

  public static IssuerResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IssuerResolver newInstance() {
    return new IssuerResolver();
  }

  /**
   * JVM class initialization creates INSTANCE on the first create() call, giving a lazily built,
   * thread-safe shared factory.
   */
  public static final class InstanceHolder {
    public static final IssuerResolver_Factory INSTANCE = new IssuerResolver_Factory();
  }
}
