/*
 * Supplies EnableUVController objects, each built from a single UserVerificationUtil taken from
 * the stored provider.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.util.UserVerificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class EnableUVController_Factory implements Factory<EnableUVController> {
  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public EnableUVController_Factory(Provider<UserVerificationUtil> userVerificationUtilProvider) {
    this.userVerificationUtilProvider = userVerificationUtilProvider;
  }

  /**
   * Queries the provider and constructs a new controller on every call; this factory caches
   * nothing.
   */
  @Override
  public EnableUVController get() {
    return newInstance(userVerificationUtilProvider.get());
  }

  public static EnableUVController_Factory create(Provider<UserVerificationUtil> userVerificationUtilProvider) {
    return new EnableUVController_Factory(userVerificationUtilProvider);
  }

  /**
   * Lets callers that already hold a UserVerificationUtil build the controller directly, without a
   * provider.
   */
  public static EnableUVController newInstance(UserVerificationUtil userVerificationUtil) {
    return new EnableUVController(userVerificationUtil);
  }
}
