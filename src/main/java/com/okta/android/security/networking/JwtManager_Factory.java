package com.okta.android.security.networking;

import com.okta.android.security.keys.KeyManager;
import com.okta.lib.android.common.utilities.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JwtManager_Factory implements Factory<JwtManager> {
  public final Provider<KeyManager> localKeyManagerProvider;

  public final Provider<KeyManager> systemKeyManagerProvider;

  public final Provider<Clock> clockProvider;

  public JwtManager_Factory(Provider<KeyManager> localKeyManagerProvider,
      Provider<KeyManager> systemKeyManagerProvider, Provider<Clock> clockProvider) {
    this.localKeyManagerProvider = localKeyManagerProvider;
    this.systemKeyManagerProvider = systemKeyManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public JwtManager get() {
    return newInstance(localKeyManagerProvider.get(), systemKeyManagerProvider.get(),
        clockProvider.get());
  }

  public static JwtManager_Factory create(Provider<KeyManager> localKeyManagerProvider,
      Provider<KeyManager> systemKeyManagerProvider, Provider<Clock> clockProvider) {
    return new JwtManager_Factory(localKeyManagerProvider, systemKeyManagerProvider, clockProvider);
  }

  public static JwtManager newInstance(KeyManager localKeyManager, KeyManager systemKeyManager,
      Clock clock) {
    return new JwtManager(localKeyManager, systemKeyManager, clock);
  }
}
