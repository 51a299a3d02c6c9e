/*
 * Exposes OktaModule's PasscodeGenerator.PasscodeGeneratorFactory as a Factory. create wraps a
 * module, and get forwards that module to the static providePasscodeGeneratorFactory, which
 * returns the module's result only after a null check.
 */
package com.okta.android.auth;

import com.okta.android.auth.core.PasscodeGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing here marks the result for reuse, and each get call reaches the
 * module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvidePasscodeGeneratorFactoryFactory implements Factory<PasscodeGenerator.PasscodeGeneratorFactory> {
  public final OktaModule module;

  public OktaModule_ProvidePasscodeGeneratorFactoryFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public PasscodeGenerator.PasscodeGeneratorFactory get() {
    return providePasscodeGeneratorFactory(module);
  }

  public static OktaModule_ProvidePasscodeGeneratorFactoryFactory create(OktaModule module) {
    return new OktaModule_ProvidePasscodeGeneratorFactoryFactory(module);
  }

  public static PasscodeGenerator.PasscodeGeneratorFactory providePasscodeGeneratorFactory(
      OktaModule instance) {
    // checkNotNullFromProvides throws when the module returns null instead of handing null on to
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePasscodeGeneratorFactory());
  }
}
