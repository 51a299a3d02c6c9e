package com.okta.android.auth.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.okta.android.auth.constants.OsVersion",
    "com.okta.lib.android.common.annotation.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidSystemActions_Factory implements Factory<AndroidSystemActions> {
  public final Provider<Integer> osVersionProvider;

  public final Provider<Context> contextProvider;

  public AndroidSystemActions_Factory(Provider<Integer> osVersionProvider,
      Provider<Context> contextProvider) {
    this.osVersionProvider = osVersionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidSystemActions get() {
    return newInstance(osVersionProvider.get(), contextProvider.get());
  }

  public static AndroidSystemActions_Factory create(Provider<Integer> osVersionProvider,
      Provider<Context> contextProvider) {
    return new AndroidSystemActions_Factory(osVersionProvider, contextProvider);
  }

  public static AndroidSystemActions newInstance(int osVersion, Context context) {
    return new AndroidSystemActions(osVersion, context);
  }
}
