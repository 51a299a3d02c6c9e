package com.okta.android.auth.data;

import com.okta.android.auth.security.KeyPairManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class EmptyOrganizationCuller_Factory implements Factory<EmptyOrganizationCuller> {
  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public EmptyOrganizationCuller_Factory(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider) {
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
  }

  @Override
  public EmptyOrganizationCuller get() {
    return newInstance(authenticatorRepositoryProvider.get(), keyPairManagerProvider.get());
  }

  public static EmptyOrganizationCuller_Factory create(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider) {
    return new EmptyOrganizationCuller_Factory(authenticatorRepositoryProvider, keyPairManagerProvider);
  }

  public static EmptyOrganizationCuller newInstance(AuthenticatorRepository authenticatorRepository,
      KeyPairManager keyPairManager) {
    return new EmptyOrganizationCuller(authenticatorRepository, keyPairManager);
  }
}
