/*
 * Exposes the force-sync remote-config flag as a BooleanValue that OktaModule builds from
 * CommonPreferences. The recorded qualifiers keep it apart from other BooleanValue bindings, such
 * as the last-sync-success flag that the RemoteConfigUtil factory also takes. No scope is
 * recorded, so every get() asks the module again.
 */
package com.okta.android.auth;

import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A factory class for providing instances of {@link BooleanValue} that represent the value of
 * {@code shouldForceSyncRemoteConfig}.
 *
 * <p>This factory is responsible for creating instances of {@link BooleanValue} by invoking the
 * provided {@link OktaModule#provideShouldForceSyncRemoteConfig(CommonPreferences)} method.
 * </p>
 *
 * @see BooleanValue
 * @see CommonPreferences
 * @see OktaModule#provideShouldForceSyncRemoteConfig(CommonPreferences)
 */
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig", "javax.inject.Named"})
@DaggerGenerated
public final class OktaModule_ProvideShouldForceSyncRemoteConfigFactory implements Factory<BooleanValue> {
  public final OktaModule module;

  // Preferences that back the flag; resolved again on each get() call.
  public final Provider<CommonPreferences> commonPreferencesProvider;

  public OktaModule_ProvideShouldForceSyncRemoteConfigFactory(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    this.module = module;
    this.commonPreferencesProvider = commonPreferencesProvider;
  }

  @Override
  public BooleanValue get() {
    // Preferences are fetched first and then passed to the module, so each call yields a
    // BooleanValue built from the current preferences object.
    return provideShouldForceSyncRemoteConfig(module, commonPreferencesProvider.get());
  }

  public static OktaModule_ProvideShouldForceSyncRemoteConfigFactory create(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    // Stores the module and provider only; no flag is built until get() runs.
    return new OktaModule_ProvideShouldForceSyncRemoteConfigFactory(module, commonPreferencesProvider);
  }

  public static BooleanValue provideShouldForceSyncRemoteConfig(OktaModule module,
      CommonPreferences commonPreferences) {
    // Unlike the protection UAI ID factory, this result is null-checked, so a null BooleanValue
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideShouldForceSyncRemoteConfig(commonPreferences));
  }
}
