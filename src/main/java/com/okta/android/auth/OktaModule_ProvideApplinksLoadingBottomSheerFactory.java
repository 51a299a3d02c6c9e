/*
 * Adapts OktaModule's applinks loading bottom sheet method to Dagger's Factory interface. Both
 * get() and the static helper route through one static method that calls the module and rejects
 * null.
 */
package com.okta.android.auth;

import com.okta.android.auth.fragment.ApplinksLoadingBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks this binding unscoped, and the factory holds no instance, so every
 * get() asks the module afresh.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideApplinksLoadingBottomSheerFactory implements Factory<ApplinksLoadingBottomSheet> {
  public final OktaModule module;

  public OktaModule_ProvideApplinksLoadingBottomSheerFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public ApplinksLoadingBottomSheet get() {
    return provideApplinksLoadingBottomSheer(module);
  }

  public static OktaModule_ProvideApplinksLoadingBottomSheerFactory create(OktaModule module) {
    return new OktaModule_ProvideApplinksLoadingBottomSheerFactory(module);
  }

  // Dagger's check throws NullPointerException if the module method returns null, so callers never
  // receive a null sheet.
  public static ApplinksLoadingBottomSheet provideApplinksLoadingBottomSheer(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplinksLoadingBottomSheer());
  }
}
