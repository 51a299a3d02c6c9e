/*
 * Supplies the BooleanValue qualified as IsLastRemoteConfigSyncSuccess, which OktaModule builds
 * from the current CommonPreferences. The preferences are resolved on every get(), and a null
 * result throws a NullPointerException.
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
 * Two qualifiers are recorded, the custom one and javax.inject.Named, so a consumer must ask with
 * the matching qualifier to receive this binding rather than another BooleanValue.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.okta.android.auth.push.remoteconfig.IsLastRemoteConfigSyncSuccess",
    "javax.inject.Named"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideIsLastRemoteConfigSyncSuccessFactory implements Factory<BooleanValue> {
  public final OktaModule module;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public OktaModule_ProvideIsLastRemoteConfigSyncSuccessFactory(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    this.module = module;
    this.commonPreferencesProvider = commonPreferencesProvider;
  }

  // No scope is recorded and nothing here caches, so each injection resolves the preferences and
  // asks the module again.
  @Override
  public BooleanValue get() {
    return provideIsLastRemoteConfigSyncSuccess(module, commonPreferencesProvider.get());
  }

  public static OktaModule_ProvideIsLastRemoteConfigSyncSuccessFactory create(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    return new OktaModule_ProvideIsLastRemoteConfigSyncSuccessFactory(module, commonPreferencesProvider);
  }

  public static BooleanValue provideIsLastRemoteConfigSyncSuccess(OktaModule module,
      CommonPreferences commonPreferences) {
    return Preconditions.checkNotNullFromProvides(module.provideIsLastRemoteConfigSyncSuccess(commonPreferences));
  }
}
