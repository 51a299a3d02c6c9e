/*
 * Supplies a Play Core AppUpdateManager built by OktaModule.provideAppUpdateManager from a
 * Context. The empty ScopeMetadata and QualifierMetadata mean the binding is unscoped and the
 * Context is taken unqualified, so every get() asks the module for a new manager.
 */
package com.okta.android.auth;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvideAppUpdateManagerFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Each call resolves the Context anew before delegating, so separate requests may receive
    // distinct managers.
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static OktaModule_ProvideAppUpdateManagerFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(OktaModule instance, Context context) {
    // Rejects a null manager from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}
