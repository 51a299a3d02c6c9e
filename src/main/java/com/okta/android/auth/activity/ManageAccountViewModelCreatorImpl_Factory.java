/*
 * Builds ManageAccountViewModelCreatorImpl objects from three providers captured at construction.
 * Each get() resolves the Application and AsyncSignals at once. It hands over the
 * asyncSignalsEnabled flag as a Provider, so the creator reads that flag later. newInstance
 * performs the construction and can also be called directly with values already in hand.
 */
package com.okta.android.auth.activity;

import android.app.Application;

import com.okta.devices.signals.api.AsyncSignals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class ManageAccountViewModelCreatorImpl_Factory implements Factory<ManageAccountViewModelCreatorImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<AsyncSignals> asyncSignalsProvider;

  /**
   * Never resolved in this factory; it is passed on as the Provider itself.
   */
  public final Provider<Boolean> asyncSignalsEnabledProvider;

  public ManageAccountViewModelCreatorImpl_Factory(Provider<Application> applicationProvider,
      Provider<AsyncSignals> asyncSignalsProvider,
      Provider<Boolean> asyncSignalsEnabledProvider) {
    this.applicationProvider = applicationProvider;
    this.asyncSignalsProvider = asyncSignalsProvider;
    this.asyncSignalsEnabledProvider = asyncSignalsEnabledProvider;
  }

  @Override
  public ManageAccountViewModelCreatorImpl get() {
    // Builds a new creator on every call; nothing is cached here.
    return newInstance(applicationProvider.get(), asyncSignalsProvider.get(), asyncSignalsEnabledProvider);
  }

  public static ManageAccountViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider, Provider<AsyncSignals> asyncSignalsProvider,
      Provider<Boolean> asyncSignalsEnabledProvider) {
    return new ManageAccountViewModelCreatorImpl_Factory(applicationProvider, asyncSignalsProvider, asyncSignalsEnabledProvider);
  }

  /**
   * Takes resolved dependencies, except the flag, which stays a Provider. Both create-then-get and
   * direct calls end in this one constructor call.
   */
  public static ManageAccountViewModelCreatorImpl newInstance(Application application,
      AsyncSignals asyncSignals, Provider<Boolean> asyncSignalsEnabled) {
    return new ManageAccountViewModelCreatorImpl(application, asyncSignals, asyncSignalsEnabled);
  }
}
