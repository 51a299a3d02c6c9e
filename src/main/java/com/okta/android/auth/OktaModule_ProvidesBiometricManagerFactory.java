/*
 * Supplies the androidx BiometricManager by passing the application Context to
 * OktaModule.providesBiometricManager. A BiometricManager is one of the inputs the
 * UserVerificationUtil factory resolves when it builds its util.
 */
package com.okta.android.auth;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class OktaModule_ProvidesBiometricManagerFactory implements Factory<BiometricManager> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvidesBiometricManagerFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    // The Context is resolved on every call, and each call produces a fresh manager from the
    // module.
    return providesBiometricManager(module, contextProvider.get());
  }

  public static OktaModule_ProvidesBiometricManagerFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvidesBiometricManagerFactory(module, contextProvider);
  }

  public static BiometricManager providesBiometricManager(OktaModule instance, Context context) {
    // checkNotNullFromProvides turns a null manager into a NullPointerException at injection time
    // instead of a later failure during biometric checks.
    return Preconditions.checkNotNullFromProvides(instance.providesBiometricManager(context));
  }
}
