package com.okta.android.auth.util;

import com.selroto.cryptocomply.android.FipsLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarlyLibraryLoader_MembersInjector implements MembersInjector<EarlyLibraryLoader> {
  public final Provider<WolfSslLoader> wolfSslLoaderProvider;

  public final Provider<FipsLoader> fipsLoaderProvider;

  public EarlyLibraryLoader_MembersInjector(Provider<WolfSslLoader> wolfSslLoaderProvider,
      Provider<FipsLoader> fipsLoaderProvider) {
    this.wolfSslLoaderProvider = wolfSslLoaderProvider;
    this.fipsLoaderProvider = fipsLoaderProvider;
  }

  public static MembersInjector<EarlyLibraryLoader> create(
      Provider<WolfSslLoader> wolfSslLoaderProvider, Provider<FipsLoader> fipsLoaderProvider) {
    return new EarlyLibraryLoader_MembersInjector(wolfSslLoaderProvider, fipsLoaderProvider);
  }

  @Override
  public void injectMembers(EarlyLibraryLoader instance) {
    injectWolfSslLoader(instance, wolfSslLoaderProvider.get());
    injectFipsLoader(instance, fipsLoaderProvider.get());
  }

  @InjectedFieldSignature("com.okta.android.auth.util.EarlyLibraryLoader.wolfSslLoader")
  public static void injectWolfSslLoader(EarlyLibraryLoader instance,
      WolfSslLoader wolfSslLoader) {
    instance.wolfSslLoader = wolfSslLoader;
  }

  @InjectedFieldSignature("com.okta.android.auth.util.EarlyLibraryLoader.fipsLoader")
  public static void injectFipsLoader(EarlyLibraryLoader instance, FipsLoader fipsLoader) {
    instance.fipsLoader = fipsLoader;
  }
}
