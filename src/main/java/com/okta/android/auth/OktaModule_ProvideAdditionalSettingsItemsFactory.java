package com.okta.android.auth;

import com.okta.android.auth.activity.SettingsItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.constants.AdditionalSettingItems")
@ScopeMetadata
public final class OktaModule_ProvideAdditionalSettingsItemsFactory implements Factory<Set<SettingsItem>> {
  public final OktaModule module;

  public OktaModule_ProvideAdditionalSettingsItemsFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public Set<SettingsItem> get() {
    return provideAdditionalSettingsItems(module);
  }

  public static OktaModule_ProvideAdditionalSettingsItemsFactory create(OktaModule module) {
    return new OktaModule_ProvideAdditionalSettingsItemsFactory(module);
  }

  public static Set<SettingsItem> provideAdditionalSettingsItems(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalSettingsItems());
  }
}
