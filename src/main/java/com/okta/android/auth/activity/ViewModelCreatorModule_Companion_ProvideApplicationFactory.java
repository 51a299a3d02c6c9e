/*
 * Dagger factory for the Application binding, built from the Context binding through the Companion
 * member of ViewModelCreatorModule. get resolves the Context provider on every call and passes the
 * result to provideApplication. checkNotNullFromProvides makes a null from the module method fail
 * at once, instead of handing null to whatever depends on Application.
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
public final class ViewModelCreatorModule_Companion_ProvideApplicationFactory implements Factory<Application> {
  public final Provider<Context> contextProvider;

  public ViewModelCreatorModule_Companion_ProvideApplicationFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Application get() {
    // contextProvider.get() runs on each get(), so how often a Context is created or reused
    // depends on that provider's binding.
    return provideApplication(contextProvider.get());
  }

  public static ViewModelCreatorModule_Companion_ProvideApplicationFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelCreatorModule_Companion_ProvideApplicationFactory(contextProvider);
  }

  public static Application provideApplication(Context context) {
    // Delegates to ViewModelCreatorModule.Companion.provideApplication, then throws a
    // NullPointerException if it returned null.
    return Preconditions.checkNotNullFromProvides(ViewModelCreatorModule.Companion.provideApplication(context));
  }
}
