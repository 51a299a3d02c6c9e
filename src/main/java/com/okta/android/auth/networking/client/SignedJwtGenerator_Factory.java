package com.okta.android.auth.networking.client;

import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.idx.OktaRsaSignature;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.OktaClock;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignedJwtGenerator_Factory implements Factory<SignedJwtGenerator> {
  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<SignedJwtGeneratorNotificationHelper> notificationHelperProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilLazyProvider;

  public final Provider<OktaClock> clockProvider;

  public final Provider<AuthenticatorEventListener> authenticatorEventListenerLazyProvider;

  public final Provider<OktaRsaSignature> oktaRsaSignatureProvider;

  public SignedJwtGenerator_Factory(Provider<KeyPairManager> keyPairManagerProvider,
      Provider<SignedJwtGeneratorNotificationHelper> notificationHelperProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilLazyProvider,
      Provider<OktaClock> clockProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerLazyProvider,
      Provider<OktaRsaSignature> oktaRsaSignatureProvider) {
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.authenticatorSdkUtilLazyProvider = authenticatorSdkUtilLazyProvider;
    this.clockProvider = clockProvider;
    this.authenticatorEventListenerLazyProvider = authenticatorEventListenerLazyProvider;
    this.oktaRsaSignatureProvider = oktaRsaSignatureProvider;
  }

  @Override
  public SignedJwtGenerator get() {
    return newInstance(keyPairManagerProvider.get(), notificationHelperProvider.get(), enrollmentsRepositoryProvider, DoubleCheck.lazy(authenticatorSdkUtilLazyProvider), DoubleCheck.lazy(clockProvider), DoubleCheck.lazy(authenticatorEventListenerLazyProvider), oktaRsaSignatureProvider.get());
  }

  public static SignedJwtGenerator_Factory create(
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<SignedJwtGeneratorNotificationHelper> notificationHelperProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilLazyProvider,
      Provider<OktaClock> clockProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerLazyProvider,
      Provider<OktaRsaSignature> oktaRsaSignatureProvider) {
    return new SignedJwtGenerator_Factory(keyPairManagerProvider, notificationHelperProvider, enrollmentsRepositoryProvider, authenticatorSdkUtilLazyProvider, clockProvider, authenticatorEventListenerLazyProvider, oktaRsaSignatureProvider);
  }

  public static SignedJwtGenerator newInstance(KeyPairManager keyPairManager,
      SignedJwtGeneratorNotificationHelper notificationHelper,
      javax.inject.Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Lazy<AuthenticatorSdkUtil> authenticatorSdkUtilLazy, Lazy<OktaClock> clockLazy,
      Lazy<AuthenticatorEventListener> authenticatorEventListenerLazy,
      OktaRsaSignature oktaRsaSignature) {
    return new SignedJwtGenerator(keyPairManager, notificationHelper, enrollmentsRepositoryProvider, authenticatorSdkUtilLazy, clockLazy, authenticatorEventListenerLazy, oktaRsaSignature);
  }
}
