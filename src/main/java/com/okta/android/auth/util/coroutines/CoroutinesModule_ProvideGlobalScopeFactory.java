package com.okta.android.auth.util.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.util.coroutines.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutinesModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  public final CoroutinesModule module;

  public CoroutinesModule_ProvideGlobalScopeFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideGlobalScope(module);
  }

  public static CoroutinesModule_ProvideGlobalScopeFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvideGlobalScopeFactory(module);
  }

  public static CoroutineScope provideGlobalScope(CoroutinesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalScope());
  }
}
