package com.okta.android.auth.core;

import android.content.Context;

import com.okta.android.auth.AppStateTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationGenerator_Factory implements Factory<NotificationGenerator> {
  public final Provider<Context> contextProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public NotificationGenerator_Factory(Provider<Context> contextProvider,
      Provider<AppStateTracker> stateTrackerProvider) {
    this.contextProvider = contextProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public NotificationGenerator get() {
    return newInstance(contextProvider.get(), stateTrackerProvider.get());
  }

  public static NotificationGenerator_Factory create(Provider<Context> contextProvider,
      Provider<AppStateTracker> stateTrackerProvider) {
    return new NotificationGenerator_Factory(contextProvider, stateTrackerProvider);
  }

  public static NotificationGenerator newInstance(Context context, AppStateTracker stateTracker) {
    return new NotificationGenerator(context, stateTracker);
  }
}
