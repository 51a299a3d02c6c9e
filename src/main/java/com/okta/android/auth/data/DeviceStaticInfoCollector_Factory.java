package com.okta.android.auth.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class DeviceStaticInfoCollector_Factory implements Factory<DeviceStaticInfoCollector> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonPreferences> prefsProvider;

  public DeviceStaticInfoCollector_Factory(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeviceStaticInfoCollector get() {
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static DeviceStaticInfoCollector_Factory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider) {
    return new DeviceStaticInfoCollector_Factory(contextProvider, prefsProvider);
  }

  public static DeviceStaticInfoCollector newInstance(Context context, CommonPreferences prefs) {
    return new DeviceStaticInfoCollector(context, prefs);
  }
}
