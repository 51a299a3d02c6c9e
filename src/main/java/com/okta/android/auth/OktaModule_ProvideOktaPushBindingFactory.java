/*
 * Supplies an OktaPushBinding by resolving a RegistrationProcessor and passing it to
 * OktaModule.provideOktaPushBinding. The module's result is null-checked, and no instance is kept
 * here, so every get() calls the module again.
 */
package com.okta.android.auth;

import com.okta.android.auth.push.OktaPushBinding;
import com.okta.android.auth.push.registration.RegistrationProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as scope metadata. The empty QualifierMetadata means
 * RegistrationProcessor is an unqualified binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideOktaPushBindingFactory implements Factory<OktaPushBinding> {
  public final OktaModule module;

  /**
   * The single dependency. It is resolved on each get(), not at construction.
   */
  public final Provider<RegistrationProcessor> registrationProcessorProvider;

  public OktaModule_ProvideOktaPushBindingFactory(
      OktaModule module, Provider<RegistrationProcessor> registrationProcessorProvider) {
    this.module = module;
    this.registrationProcessorProvider = registrationProcessorProvider;
  }

  @Override
  public OktaPushBinding get() {
    // Resolves the RegistrationProcessor first. If that throws, the module method never runs.
    return provideOktaPushBinding(module, registrationProcessorProvider.get());
  }

  public static OktaModule_ProvideOktaPushBindingFactory create(
      OktaModule module, Provider<RegistrationProcessor> registrationProcessorProvider) {
    return new OktaModule_ProvideOktaPushBindingFactory(module, registrationProcessorProvider);
  }

  public static OktaPushBinding provideOktaPushBinding(OktaModule instance,
      RegistrationProcessor registrationProcessor) {
    // Throws NullPointerException if the module returns null, so consumers always get an
    // OktaPushBinding.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaPushBinding(registrationProcessor));
  }
}
