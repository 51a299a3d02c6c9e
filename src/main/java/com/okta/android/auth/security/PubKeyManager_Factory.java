package com.okta.android.auth.security;

import android.content.res.Resources;

import com.okta.android.auth.core.NotificationGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.android.auth.constants.IsDeveloperBuild",
    "com.okta.android.auth.constants.IsProtected"
})
@DaggerGenerated
public final class PubKeyManager_Factory implements Factory<PubKeyManager> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<Boolean> isDeveloperBuildProvider;

  public final Provider<Boolean> isProtectedBuildProvider;

  public PubKeyManager_Factory(
      Provider<Resources> resourcesProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<Boolean> isDeveloperBuildProvider,
      Provider<Boolean> isProtectedBuildProvider) {
    this.resourcesProvider = resourcesProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.isDeveloperBuildProvider = isDeveloperBuildProvider;
    this.isProtectedBuildProvider = isProtectedBuildProvider;
  }

  @Override
  public PubKeyManager get() {
    return newInstance(
        resourcesProvider.get(),
        notificationGeneratorProvider.get(),
        isDeveloperBuildProvider.get(),
        isProtectedBuildProvider.get());
  }

  public static PubKeyManager_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<Boolean> isDeveloperBuildProvider,
      Provider<Boolean> isProtectedBuildProvider) {
    return new PubKeyManager_Factory(resourcesProvider, notificationGeneratorProvider, isDeveloperBuildProvider, isProtectedBuildProvider);
  }

  public static PubKeyManager newInstance(Resources resources,
      NotificationGenerator notificationGenerator, Boolean isDeveloperBuild,
      Boolean isProtectedBuild) {
    return new PubKeyManager(resources, notificationGenerator, isDeveloperBuild, isProtectedBuild);
  }
}
