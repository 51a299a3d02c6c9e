package com.okta.android.auth.data;

import android.content.Context;

import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.storage.AuthenticatorDatabase;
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
public final class DataModule_ProvideAuthenticatorDatabaseFactory implements Factory<AuthenticatorDatabase> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<StorageFactory<AuthenticatorDatabase>> storageFactoryProvider;

  public final Provider<Boolean> isDebugProvider;

  public final Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider;

  public DataModule_ProvideAuthenticatorDatabaseFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<StorageFactory<AuthenticatorDatabase>> storageFactoryProvider,
      Provider<Boolean> isDebugProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageFactoryProvider = storageFactoryProvider;
    this.isDebugProvider = isDebugProvider;
    this.remoteConfigFeatureCheckerProvider = remoteConfigFeatureCheckerProvider;
  }

  @Override
  public AuthenticatorDatabase get() {
    return provideAuthenticatorDatabase(module, contextProvider.get(), storageFactoryProvider.get(), isDebugProvider.get(), remoteConfigFeatureCheckerProvider.get());
  }

  public static DataModule_ProvideAuthenticatorDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<StorageFactory<AuthenticatorDatabase>> storageFactoryProvider,
      Provider<Boolean> isDebugProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider) {
    return new DataModule_ProvideAuthenticatorDatabaseFactory(module, contextProvider, storageFactoryProvider, isDebugProvider, remoteConfigFeatureCheckerProvider);
  }

  public static AuthenticatorDatabase provideAuthenticatorDatabase(DataModule module, Context context,
      StorageFactory<AuthenticatorDatabase> authenticatorDatabaseStorage, boolean isDebug,
      RemoteConfigFeatureChecker remoteConfigFeatureChecker) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticatorDatabase(context, authenticatorDatabaseStorage, isDebug, remoteConfigFeatureChecker));
  }
}
