package com.okta.android.auth.core;

import com.okta.android.auth.util.AppLinksUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UriParser_MembersInjector implements MembersInjector<UriParser> {
  public final Provider<AppLinksUtil> appLinksUtilProvider;

  public UriParser_MembersInjector(Provider<AppLinksUtil> appLinksUtilProvider) {
    this.appLinksUtilProvider = appLinksUtilProvider;
  }

  public static MembersInjector<UriParser> create(Provider<AppLinksUtil> appLinksUtilProvider) {
    return new UriParser_MembersInjector(appLinksUtilProvider);
  }

  @Override
  public void injectMembers(UriParser instance) {
    injectAppLinksUtil(instance, appLinksUtilProvider.get());
  }

  @InjectedFieldSignature("com.okta.android.auth.core.UriParser.appLinksUtil")
  public static void injectAppLinksUtil(UriParser instance, AppLinksUtil appLinksUtil) {
    instance.appLinksUtil = appLinksUtil;
  }
}
