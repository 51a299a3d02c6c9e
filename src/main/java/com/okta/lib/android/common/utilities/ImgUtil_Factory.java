package com.okta.lib.android.common.utilities;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImgUtil_Factory implements Factory<ImgUtil> {
  public final Provider<Context> contextProvider;

  public ImgUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImgUtil get() {
    return newInstance(contextProvider.get());
  }

  public static ImgUtil_Factory create(Provider<Context> contextProvider) {
    return new ImgUtil_Factory(contextProvider);
  }

  public static ImgUtil newInstance(Context context) {
    return new ImgUtil(context);
  }
}
