/*
 * Dagger factory for the Application binding, built from a Context. It calls provideApplication
 * directly on ViewModelCreatorModule, not through its Companion member. Each get() resolves the
 * Context provider first. The module result is null-checked before it is returned, so a null
 * Application fails inside this factory.
 */
package com.okta.android.auth.activity;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelCreatorModule_ProvideApplicationFactory implements Factory<Application> {
  public final Provider<Context> contextProvider;

  public ViewModelCreatorModule_ProvideApplicationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Application get() {
    // A fresh contextProvider.get() call on every get(); this factory caches nothing.
    return provideApplication(contextProvider.get());
  }

  public static ViewModelCreatorModule_ProvideApplicationFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelCreatorModule_ProvideApplicationFactory(contextProvider);
  }

  public static Application provideApplication(Context context) {
    // The static call goes straight to ViewModelCreatorModule; checkNotNullFromProvides throws if
    // the module method returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelCreatorModule.provideApplication(context));
  }
}
