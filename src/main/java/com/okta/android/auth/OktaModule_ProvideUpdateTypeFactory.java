/*
 * Produces the AppUpgradeSettingsUtil.UpgradeStatus by passing an Android Context and an
 * AppUpgradeSettingsUtil to OktaModule.provideUpdateType. The empty ScopeMetadata and
 * QualifierMetadata mean the binding is unscoped and its inputs carry no qualifiers. Nothing is
 * cached here, so every get() asks the module again and may see a different status.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.android.auth.util.AppUpgradeSettingsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideUpdateTypeFactory implements Factory<AppUpgradeSettingsUtil.UpgradeStatus> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public OktaModule_ProvideUpdateTypeFactory(OktaModule module,
      Provider<Context> contextProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
  }

  @Override
  public AppUpgradeSettingsUtil.UpgradeStatus get() {
    // The context is resolved before the settings util. If either provider throws, the module is
    // never reached.
    return provideUpdateType(module, contextProvider.get(), appUpgradeSettingsUtilProvider.get());
  }

  public static OktaModule_ProvideUpdateTypeFactory create(OktaModule module,
      Provider<Context> contextProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider) {
    return new OktaModule_ProvideUpdateTypeFactory(module, contextProvider, appUpgradeSettingsUtilProvider);
  }

  public static AppUpgradeSettingsUtil.UpgradeStatus provideUpdateType(OktaModule instance, Context context,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil) {
    // A null status from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateType(context, appUpgradeSettingsUtil));
  }
}
