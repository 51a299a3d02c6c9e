package com.okta.lib.android.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CommonModule_ProvideApplicationContextFactory implements Factory<Context> {
  public final CommonModule module;

  public final Provider<Context> contextProvider;

  public CommonModule_ProvideApplicationContextFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, contextProvider.get());
  }

  public static CommonModule_ProvideApplicationContextFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideApplicationContextFactory(module, contextProvider);
  }

  public static Context provideApplicationContext(CommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(context));
  }
}
