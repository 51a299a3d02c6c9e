package com.okta.android.auth.data;

import android.content.Context;

import com.okta.android.analyticsframework.storage.AnalyticsDatabase;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.storage.StorageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.constants.IsDebug"})
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_ProvideAnalyticsDatabaseFactory implements Factory<AnalyticsDatabase> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<StorageFactory<AnalyticsDatabase>> storageFactoryProvider;

  public final Provider<Boolean> isDebugProvider;

  public final Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider;

  public DataModule_ProvideAnalyticsDatabaseFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<StorageFactory<AnalyticsDatabase>> storageFactoryProvider,
      Provider<Boolean> isDebugProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageFactoryProvider = storageFactoryProvider;
    this.isDebugProvider = isDebugProvider;
    this.remoteConfigFeatureCheckerProvider = remoteConfigFeatureCheckerProvider;
  }

  @Override
  public AnalyticsDatabase get() {
    return provideAnalyticsDatabase(module, contextProvider.get(), storageFactoryProvider.get(), isDebugProvider.get(), remoteConfigFeatureCheckerProvider.get());
  }

  public static DataModule_ProvideAnalyticsDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<StorageFactory<AnalyticsDatabase>> storageFactoryProvider,
      Provider<Boolean> isDebugProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider) {
    return new DataModule_ProvideAnalyticsDatabaseFactory(module, contextProvider, storageFactoryProvider, isDebugProvider, remoteConfigFeatureCheckerProvider);
  }

  public static AnalyticsDatabase provideAnalyticsDatabase(DataModule module, Context context,
      StorageFactory<AnalyticsDatabase> analyticsDatabaseStorage, boolean isDebug,
      RemoteConfigFeatureChecker remoteConfigFeatureChecker) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsDatabase(context, analyticsDatabaseStorage, isDebug, remoteConfigFeatureChecker));
  }
}
