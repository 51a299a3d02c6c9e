/*
 * Dagger factory that supplies a BooleanValue by passing CommonPreferences to
 * OktaModule.provideHasPreviouslyEnrolled. The binding is unscoped, so each get() resolves the
 * preferences again and calls the module method again.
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
 * HasPreviouslyEnrolled and javax.inject.Named are the qualifiers involved in this binding, so its
 * key or its dependency is matched by those annotations as well as by type.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.okta.android.auth.activity.HasPreviouslyEnrolled",
    "javax.inject.Named"
})
@DaggerGenerated
public final class OktaModule_ProvideHasPreviouslyEnrolledFactory implements Factory<BooleanValue> {
  public final OktaModule module;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public OktaModule_ProvideHasPreviouslyEnrolledFactory(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    this.module = module;
    this.commonPreferencesProvider = commonPreferencesProvider;
  }

  @Override
  public BooleanValue get() {
    return provideHasPreviouslyEnrolled(module, commonPreferencesProvider.get());
  }

  public static OktaModule_ProvideHasPreviouslyEnrolledFactory create(OktaModule module,
      Provider<CommonPreferences> commonPreferencesProvider) {
    return new OktaModule_ProvideHasPreviouslyEnrolledFactory(module, commonPreferencesProvider);
  }

  public static BooleanValue provideHasPreviouslyEnrolled(OktaModule instance,
      CommonPreferences commonPreferences) {
    // A null BooleanValue from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHasPreviouslyEnrolled(commonPreferences));
  }
}
