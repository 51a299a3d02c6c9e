package com.okta.android.auth.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.constants.IsDeveloperBuild")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLinksUtil_Factory implements Factory<AppLinksUtil> {
  public final Provider<Boolean> isDeveloperBuildProvider;

  public AppLinksUtil_Factory(Provider<Boolean> isDeveloperBuildProvider) {
    this.isDeveloperBuildProvider = isDeveloperBuildProvider;
  }

  @Override
  public AppLinksUtil get() {
    return newInstance(isDeveloperBuildProvider);
  }

  public static AppLinksUtil_Factory create(Provider<Boolean> isDeveloperBuildProvider) {
    return new AppLinksUtil_Factory(isDeveloperBuildProvider);
  }

  public static AppLinksUtil newInstance(
      javax.inject.Provider<Boolean> isDeveloperBuildProvider) {
    return new AppLinksUtil(isDeveloperBuildProvider);
  }
}
