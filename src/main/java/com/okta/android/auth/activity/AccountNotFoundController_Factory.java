/*
 * Builds AccountNotFoundController instances for Dagger: get() resolves CommonPreferences from the
 * stored provider and passes it to newInstance, which calls the controller's constructor.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.data.CommonPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AccountNotFoundController_Factory implements Factory<AccountNotFoundController> {
  public final Provider<CommonPreferences> commonPreferencesProvider;

  public AccountNotFoundController_Factory(
      Provider<CommonPreferences> commonPreferencesProvider) {
    this.commonPreferencesProvider = commonPreferencesProvider;
  }

  /**
   * Nothing is cached: every call resolves the preferences again and returns a new controller.
   */
  @Override
  public AccountNotFoundController get() {
    return newInstance(commonPreferencesProvider.get());
  }

  public static AccountNotFoundController_Factory create(
      Provider<CommonPreferences> commonPreferencesProvider) {
    return new AccountNotFoundController_Factory(commonPreferencesProvider);
  }

  /**
   * Lets a caller that already holds CommonPreferences build a controller without going through a
   * provider.
   */
  public static AccountNotFoundController newInstance(CommonPreferences commonPreferences) {
    return new AccountNotFoundController(commonPreferences);
  }
}
