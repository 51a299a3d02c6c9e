package com.okta.android.security.keys;

import com.okta.lib.android.common.utilities.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyUtils_Factory implements Factory<KeyUtils> {
  public final Provider<CommonUtil> commonUtilProvider;

  public KeyUtils_Factory(Provider<CommonUtil> commonUtilProvider) {
    this.commonUtilProvider = commonUtilProvider;
  }

  @Override
  public KeyUtils get() {
    return newInstance(commonUtilProvider.get());
  }

  public static KeyUtils_Factory create(Provider<CommonUtil> commonUtilProvider) {
    return new KeyUtils_Factory(commonUtilProvider);
  }

  public static KeyUtils newInstance(CommonUtil commonUtil) {
    return new KeyUtils(commonUtil);
  }
}
