package com.okta.android.auth.util.troubleshooter;

import com.okta.android.auth.util.AuthenticatorSdkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoopbackServerDiagnostic_Factory implements Factory<LoopbackServerDiagnostic> {
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public LoopbackServerDiagnostic_Factory(Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
  }

  @Override
  public LoopbackServerDiagnostic get() {
    return newInstance(authenticatorSdkUtilProvider.get());
  }

  public static LoopbackServerDiagnostic_Factory create(Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    return new LoopbackServerDiagnostic_Factory(authenticatorSdkUtilProvider);
  }

  public static LoopbackServerDiagnostic newInstance(AuthenticatorSdkUtil authenticatorSdkUtil) {
    return new LoopbackServerDiagnostic(authenticatorSdkUtil);
  }
}
