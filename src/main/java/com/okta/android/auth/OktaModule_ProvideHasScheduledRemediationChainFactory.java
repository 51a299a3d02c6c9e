/*
 * Supplies the BooleanValue marked by the HasScheduledRemediationChain and Named qualifiers, built
 * by OktaModule from a CommonPreferences instance. A call to get() first resolves
 * CommonPreferences from its provider and then passes it to the static
 * provideHasScheduledRemediationChain. That static method calls the module and rejects a null
 * result.
 */
package com.okta.android.auth;

import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The listed qualifiers tell the injector which of possibly several BooleanValue bindings this
 * factory satisfies, so injection points must carry the same qualifier to receive it.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.okta.android.auth.HasScheduledRemediationChain",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OktaModule_ProvideHasScheduledRemediationChainFactory implements Factory<BooleanValue> {
  public final OktaModule module;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public OktaModule_ProvideHasScheduledRemediationChainFactory(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    this.module = module;
    this.commonPreferencesProvider = commonPreferencesProvider;
  }

  @Override
  public BooleanValue get() {
    // The preferences provider is asked on every call, so each get() builds its BooleanValue from
    // whatever CommonPreferences the provider currently returns.
    return provideHasScheduledRemediationChain(module, commonPreferencesProvider.get());
  }

  public static OktaModule_ProvideHasScheduledRemediationChainFactory create(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    return new OktaModule_ProvideHasScheduledRemediationChainFactory(module, commonPreferencesProvider);
  }

  // Usable directly when a CommonPreferences is already at hand; a null return from the module
  // raises a NullPointerException.
  public static BooleanValue provideHasScheduledRemediationChain(OktaModule instance,
      CommonPreferences commonPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideHasScheduledRemediationChain(commonPreferences));
  }
}
