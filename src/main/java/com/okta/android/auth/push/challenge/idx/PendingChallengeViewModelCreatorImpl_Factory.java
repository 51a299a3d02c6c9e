package com.okta.android.auth.push.challenge.idx;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PendingChallengeViewModelCreatorImpl_Factory implements Factory<PendingChallengeViewModelCreatorImpl> {
  public final Provider<Application> applicationProvider;

  public PendingChallengeViewModelCreatorImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PendingChallengeViewModelCreatorImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static PendingChallengeViewModelCreatorImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new PendingChallengeViewModelCreatorImpl_Factory(applicationProvider);
  }

  public static PendingChallengeViewModelCreatorImpl newInstance(Application application) {
    return new PendingChallengeViewModelCreatorImpl(application);
  }
}
