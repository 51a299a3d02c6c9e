package com.okta.android.security.keys.keystore;

import android.content.Context;

import com.okta.android.security.keys.KeyUtils;
import com.okta.android.security.keys.keystore.storage.DbHandler;
import com.okta.android.security.keys.tool.PasswordGenerator;
import com.okta.lib.android.common.data.CommonPreferences;
import com.okta.lib.android.common.utilities.Clock;
import com.okta.lib.android.common.utilities.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalKeyManager_Factory implements Factory<LocalKeyManager> {
  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<PasswordGenerator> passwordGeneratorProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<CommonUtil> commonUtilProvider;

  public final Provider<KeyUtils> keyUtilsProvider;

  public final Provider<DbHandler> dbHandlerProvider;

  public LocalKeyManager_Factory(
      Provider<CommonPreferences> prefsProvider,
      Provider<Context> contextProvider,
      Provider<PasswordGenerator> passwordGeneratorProvider,
      Provider<Clock> clockProvider,
      Provider<CommonUtil> commonUtilProvider,
      Provider<KeyUtils> keyUtilsProvider,
      Provider<DbHandler> dbHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.passwordGeneratorProvider = passwordGeneratorProvider;
    this.clockProvider = clockProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.keyUtilsProvider = keyUtilsProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public LocalKeyManager get() {
    return newInstance(prefsProvider.get(), contextProvider.get(), passwordGeneratorProvider.get(), clockProvider.get(), commonUtilProvider.get(), keyUtilsProvider.get(), dbHandlerProvider.get());
  }

  public static LocalKeyManager_Factory create(
      Provider<CommonPreferences> prefsProvider,
      Provider<Context> contextProvider,
      Provider<PasswordGenerator> passwordGeneratorProvider,
      Provider<Clock> clockProvider,
      Provider<CommonUtil> commonUtilProvider,
      Provider<KeyUtils> keyUtilsProvider,
      Provider<DbHandler> dbHandlerProvider) {
    return new LocalKeyManager_Factory(prefsProvider, contextProvider, passwordGeneratorProvider, clockProvider, commonUtilProvider, keyUtilsProvider, dbHandlerProvider);
  }

  public static LocalKeyManager newInstance(CommonPreferences prefs, Context context,
      PasswordGenerator passwordGenerator, Clock clock, CommonUtil commonUtil, KeyUtils keyUtils,
      DbHandler dbHandler) {
    return new LocalKeyManager(prefs, context, passwordGenerator, clock, commonUtil, keyUtils, dbHandler);
  }
}
