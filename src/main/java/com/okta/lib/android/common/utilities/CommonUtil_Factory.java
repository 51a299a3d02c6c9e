package com.okta.lib.android.common.utilities;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonUtil_Factory implements Factory<CommonUtil> {
  public final Provider<Context> contextProvider;

  public CommonUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonUtil get() {
    return newInstance(contextProvider.get());
  }

  public static CommonUtil_Factory create(Provider<Context> contextProvider) {
    return new CommonUtil_Factory(contextProvider);
  }

  public static CommonUtil newInstance(Context context) {
    return new CommonUtil(context);
  }
}
