package com.okta.android.auth.framework.jobs.onetime;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.security.KeyPairManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssuerResolutionJob_Factory implements Factory<IssuerResolutionJob> {
  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<IssuerResolver> issuerResolverProvider;

  public IssuerResolutionJob_Factory(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<IssuerResolver> issuerResolverProvider) {
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.issuerResolverProvider = issuerResolverProvider;
  }

  @Override
  public IssuerResolutionJob get() {
    return newInstance(authenticatorRepositoryProvider.get(), keyPairManagerProvider.get(), issuerResolverProvider.get());
  }

  public static IssuerResolutionJob_Factory create(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<IssuerResolver> issuerResolverProvider) {
    return new IssuerResolutionJob_Factory(authenticatorRepositoryProvider, keyPairManagerProvider, issuerResolverProvider);
  }

  public static IssuerResolutionJob newInstance(AuthenticatorRepository authenticatorRepository,
      KeyPairManager keyPairManager, IssuerResolver issuerResolver) {
    return new IssuerResolutionJob(authenticatorRepository, keyPairManager, issuerResolver);
  }
}
