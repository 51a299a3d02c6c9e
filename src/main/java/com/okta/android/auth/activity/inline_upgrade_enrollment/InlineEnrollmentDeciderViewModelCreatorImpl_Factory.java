/*
 * Builds InlineEnrollmentDeciderViewModelCreatorImpl objects from an Application provider. No
 * scope is recorded, and get() constructs a new instance on every call, so sharing one creator is
 * up to the caller.
 */
package com.okta.android.auth.activity.inline_upgrade_enrollment;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InlineEnrollmentDeciderViewModelCreatorImpl_Factory implements Factory<InlineEnrollmentDeciderViewModelCreatorImpl> {
  public final Provider<Application> applicationProvider;

  public InlineEnrollmentDeciderViewModelCreatorImpl_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InlineEnrollmentDeciderViewModelCreatorImpl get() {
    // Resolves the Application on each call and then delegates to newInstance.
    return newInstance(applicationProvider.get());
  }

  public static InlineEnrollmentDeciderViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new InlineEnrollmentDeciderViewModelCreatorImpl_Factory(applicationProvider);
  }

  /**
   * Lets code that already holds an Application build the creator directly, without going through
   * a provider.
   */
  public static InlineEnrollmentDeciderViewModelCreatorImpl newInstance(Application application) {
    return new InlineEnrollmentDeciderViewModelCreatorImpl(application);
  }
}
