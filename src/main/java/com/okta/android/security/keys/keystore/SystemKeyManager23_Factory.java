package com.okta.android.security.keys.keystore;

import com.okta.android.security.keys.KeyUtils;
import com.okta.android.security.keys.keystore.storage.DbHandler;
import com.okta.lib.android.common.utilities.Clock;
import com.okta.lib.android.common.utilities.CommonUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemKeyManager23_Factory implements Factory<SystemKeyManager23> {
  public final Provider<KeyUtils> keyUtilsProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<CommonUtil> commonUtilProvider;

  public final Provider<DbHandler> dbHandlerProvider;

  public SystemKeyManager23_Factory(Provider<KeyUtils> keyUtilsProvider,
      Provider<Clock> clockProvider, Provider<CommonUtil> commonUtilProvider,
      Provider<DbHandler> dbHandlerProvider) {
    this.keyUtilsProvider = keyUtilsProvider;
    this.clockProvider = clockProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public SystemKeyManager23 get() {
    return newInstance(keyUtilsProvider.get(), clockProvider.get(), commonUtilProvider.get(), dbHandlerProvider.get());
  }

  public static SystemKeyManager23_Factory create(Provider<KeyUtils> keyUtilsProvider,
      Provider<Clock> clockProvider, Provider<CommonUtil> commonUtilProvider,
      Provider<DbHandler> dbHandlerProvider) {
    return new SystemKeyManager23_Factory(keyUtilsProvider, clockProvider, commonUtilProvider, dbHandlerProvider);
  }

  public static SystemKeyManager23 newInstance(KeyUtils keyUtils, Clock clock,
      CommonUtil commonUtil, DbHandler dbHandler) {
    return new SystemKeyManager23(keyUtils, clock, commonUtil, dbHandler);
  }
}
