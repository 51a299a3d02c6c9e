/*
 * Supplies the protection UAI ID string by asking OktaModule to derive it from CommonPreferences
 * each time get() runs. create() wires the module and the preferences provider once, and no scope
 * is recorded, so the ID is recomputed on every injection rather than remembered.
 */
package com.okta.android.auth;

import com.okta.android.auth.data.CommonPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A factory class for providing a protection UAI ID.
 * <p>
 * This class is annotated with the necessary metadata for Dagger to generate
 * the factory implementation according to the provided dependencies and scope.
 * </p>
 * <p>
 * The {@code ProtectionUAIId} qualifier is used to identify the protection UAI ID
 * in the dependency graph.
 * </p>
 *
 * @see OktaModule#provideProtectionUAIId(CommonPreferences)
 */
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.ProtectionUAIId", "javax.inject.Named"})
@DaggerGenerated
public final class OktaModule_ProvideProtectionUAIIdFactory implements Factory<String> {
  public final OktaModule module;

  // Only input to the ID; it is resolved again on each get() call.
  public final Provider<CommonPreferences> commonPreferencesProvider;

  public OktaModule_ProvideProtectionUAIIdFactory(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    this.module = module;
    this.commonPreferencesProvider = commonPreferencesProvider;
  }

  @Override
  public String get() {
    // Preferences are fetched first, then handed to the module, so the returned ID reflects
    // whatever the preferences hold at this call.
    return provideProtectionUAIId(module, commonPreferencesProvider.get());
  }

  public static OktaModule_ProvideProtectionUAIIdFactory create(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    return new OktaModule_ProvideProtectionUAIIdFactory(module, commonPreferencesProvider);
  }

  public static String provideProtectionUAIId(OktaModule module,
      CommonPreferences commonPreferences) {
    // No non-null check wraps this call, unlike the other factories here, so a null String from
    // the module goes straight back to the injection site.
    return module.provideProtectionUAIId(commonPreferences);
  }
}
