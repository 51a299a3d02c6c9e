/*
 * Builds FactorListViewModelCreatorImpl from the Application. get() resolves applicationProvider
 * and passes the result to newInstance, which calls the constructor, so every get() call returns a
 * new creator.
 */
package com.okta.android.auth.activity;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactorListViewModelCreatorImpl_Factory implements Factory<FactorListViewModelCreatorImpl> {
  public final Provider<Application> applicationProvider;

  public FactorListViewModelCreatorImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FactorListViewModelCreatorImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static FactorListViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new FactorListViewModelCreatorImpl_Factory(applicationProvider);
  }

  /**
   * Lets a caller that already holds an Application build the creator directly, without going
   * through a provider.
   */
  public static FactorListViewModelCreatorImpl newInstance(Application application) {
    return new FactorListViewModelCreatorImpl(application);
  }
}
