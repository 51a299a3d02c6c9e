/*
 * Supplies ThemeUtil objects for Dagger: get resolves the CommonPreferences provider, which is
 * bound under a Named qualifier, and passes it through newInstance, making a new instance on every
 * call.
 */
package com.okta.android.auth.util;

import com.okta.android.auth.data.CommonPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ThemeUtil_Factory implements Factory<ThemeUtil> {
  public final Provider<CommonPreferences> prefsProvider;

  public ThemeUtil_Factory(Provider<CommonPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ThemeUtil get() {
    // The preferences object is resolved per call, not cached, so each ThemeUtil gets whatever the
    // provider currently returns.
    return newInstance(prefsProvider.get());
  }

  public static ThemeUtil_Factory create(Provider<CommonPreferences> prefsProvider) {
    return new ThemeUtil_Factory(prefsProvider);
  }

  public static ThemeUtil newInstance(CommonPreferences prefs) {
    return new ThemeUtil(prefs);
  }
}
