package com.okta.android.security.keys.tool;

import com.okta.android.security.keys.KeyUtils;
import com.okta.lib.android.common.utilities.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordGenerator_Factory implements Factory<PasswordGenerator> {
  public final Provider<CommonUtil> commonUtilProvider;

  public final Provider<KeyUtils> keyUtilsProvider;

  public PasswordGenerator_Factory(Provider<CommonUtil> commonUtilProvider,
      Provider<KeyUtils> keyUtilsProvider) {
    this.commonUtilProvider = commonUtilProvider;
    this.keyUtilsProvider = keyUtilsProvider;
  }

  @Override
  public PasswordGenerator get() {
    return newInstance(commonUtilProvider.get(), keyUtilsProvider.get());
  }

  public static PasswordGenerator_Factory create(Provider<CommonUtil> commonUtilProvider,
      Provider<KeyUtils> keyUtilsProvider) {
    return new PasswordGenerator_Factory(commonUtilProvider, keyUtilsProvider);
  }

  public static PasswordGenerator newInstance(CommonUtil commonUtil, KeyUtils keyUtils) {
    return new PasswordGenerator(commonUtil, keyUtils);
  }
}
