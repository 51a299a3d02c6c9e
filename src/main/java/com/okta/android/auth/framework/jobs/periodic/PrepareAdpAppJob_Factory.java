/*
 * Supplies PrepareAdpAppJob instances by taking an AmapiHandler from the held provider and passing
 * it to the job's constructor. get() resolves the handler again on each call and returns a new job
 * every time, while newInstance builds one from a handler the caller already has.
 */
package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepareAdpAppJob_Factory implements Factory<PrepareAdpAppJob> {
  public final Provider<AmapiHandler> amapiHandlerProvider;

  public PrepareAdpAppJob_Factory(Provider<AmapiHandler> amapiHandlerProvider) {
    this.amapiHandlerProvider = amapiHandlerProvider;
  }

  @Override
  public PrepareAdpAppJob get() {
    return newInstance(amapiHandlerProvider.get());
  }

  public static PrepareAdpAppJob_Factory create(Provider<AmapiHandler> amapiHandlerProvider) {
    return new PrepareAdpAppJob_Factory(amapiHandlerProvider);
  }

  public static PrepareAdpAppJob newInstance(AmapiHandler amapiHandler) {
    return new PrepareAdpAppJob(amapiHandler);
  }
}
