package com.okta.android.auth.util;

import com.okta.android.auth.security.PubKeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
public final class LogoLoadingUtils_Factory implements Factory<LogoLoadingUtils> {
  public final Provider<Long> currentTimeMillisProvider;

  public final Provider<PubKeyManager> pubKeyManagerProvider;

  public LogoLoadingUtils_Factory(Provider<Long> currentTimeMillisProvider,
      Provider<PubKeyManager> pubKeyManagerProvider) {
    this.currentTimeMillisProvider = currentTimeMillisProvider;
    this.pubKeyManagerProvider = pubKeyManagerProvider;
  }

  @Override
  public LogoLoadingUtils get() {
    return newInstance(currentTimeMillisProvider, pubKeyManagerProvider.get());
  }

  public static LogoLoadingUtils_Factory create(Provider<Long> currentTimeMillisProvider,
      Provider<PubKeyManager> pubKeyManagerProvider) {
    return new LogoLoadingUtils_Factory(currentTimeMillisProvider, pubKeyManagerProvider);
  }

  public static LogoLoadingUtils newInstance(javax.inject.Provider<Long> currentTimeMillisProvider,
      PubKeyManager pubKeyManager) {
    return new LogoLoadingUtils(currentTimeMillisProvider, pubKeyManager);
  }
}
