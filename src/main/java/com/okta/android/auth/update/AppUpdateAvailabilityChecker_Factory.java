package com.okta.android.auth.update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateAvailabilityChecker_Factory implements Factory<AppUpdateAvailabilityChecker> {
  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public AppUpdateAvailabilityChecker_Factory(Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public AppUpdateAvailabilityChecker get() {
    return newInstance(appUpdateManagerProvider.get());
  }

  public static AppUpdateAvailabilityChecker_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new AppUpdateAvailabilityChecker_Factory(appUpdateManagerProvider);
  }

  public static AppUpdateAvailabilityChecker newInstance(AppUpdateManager appUpdateManager) {
    return new AppUpdateAvailabilityChecker(appUpdateManager);
  }
}
