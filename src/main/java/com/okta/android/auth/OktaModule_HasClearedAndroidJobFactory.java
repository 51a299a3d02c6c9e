package com.okta.android.auth;

import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"com.okta.android.auth.HasClearedAndroidJob", "javax.inject.Named"})
@ScopeMetadata
public final class OktaModule_HasClearedAndroidJobFactory implements Factory<BooleanValue> {
    public final Provider<CommonPreferences> commonPreferencesProvider;
    public final OktaModule module;

    public OktaModule_HasClearedAndroidJobFactory(OktaModule module, Provider<CommonPreferences> commonPreferencesProvider) {
        this.module = module;
        this.commonPreferencesProvider = commonPreferencesProvider;
    }

    public static OktaModule_HasClearedAndroidJobFactory create(OktaModule module, Provider<CommonPreferences> commonPreferencesProvider) {
        return new OktaModule_HasClearedAndroidJobFactory(module, commonPreferencesProvider);
    }

    public static BooleanValue hasClearedAndroidJob(OktaModule instance, CommonPreferences commonPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.hasClearedAndroidJob(commonPreferences));
    }

    @Override
    public BooleanValue get() {
        return hasClearedAndroidJob(this.module, this.commonPreferencesProvider.get());
    }
}
