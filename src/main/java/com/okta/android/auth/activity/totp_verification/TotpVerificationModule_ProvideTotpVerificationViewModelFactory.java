/*
 * Supplies a TotpVerificationViewModel by asking a TotpVerificationModule instance to build it
 * from a ViewModelStoreOwner and a TotpVerificationViewModelFactory. get resolves both providers
 * and delegates to the static provideTotpVerificationViewModel, which rejects a null result from
 * the module.
 */
package com.okta.android.auth.activity.totp_verification;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotpVerificationModule_ProvideTotpVerificationViewModelFactory implements Factory<TotpVerificationViewModel> {
  /**
   * The module instance whose provideTotpVerificationViewModel method does the actual work. It is
   * held by reference, not created here.
   */
  public final TotpVerificationModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<TotpVerificationViewModelFactory> totpVerificationViewModelFactoryProvider;

  public TotpVerificationModule_ProvideTotpVerificationViewModelFactory(
      TotpVerificationModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<TotpVerificationViewModelFactory> totpVerificationViewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.totpVerificationViewModelFactoryProvider = totpVerificationViewModelFactoryProvider;
  }

  /**
   * Both providers are resolved on every call and no result is cached, so repeated get() calls ask
   * the module again.
   */
  @Override
  public TotpVerificationViewModel get() {
    return provideTotpVerificationViewModel(module, viewModelStoreOwnerProvider.get(), totpVerificationViewModelFactoryProvider.get());
  }

  public static TotpVerificationModule_ProvideTotpVerificationViewModelFactory create(
      TotpVerificationModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<TotpVerificationViewModelFactory> totpVerificationViewModelFactoryProvider) {
    return new TotpVerificationModule_ProvideTotpVerificationViewModelFactory(module, viewModelStoreOwnerProvider, totpVerificationViewModelFactoryProvider);
  }

  public static TotpVerificationViewModel provideTotpVerificationViewModel(
      TotpVerificationModule instance, 
      ViewModelStoreOwner viewModelStoreOwner,
      TotpVerificationViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // it returns the view model unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideTotpVerificationViewModel(viewModelStoreOwner, factory));
  }
}
