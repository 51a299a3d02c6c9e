package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.android.auth.constants.IsDeveloperBuild", "com.okta.android.auth.constants.IsDebug", "com.okta.android.auth.constants.IsSandbox"})
public final class ConstantsModule_ProvideIsDeveloperBuildFactory implements Factory<Boolean> {
    public final ConstantsModule module;
    public final Provider<Boolean> isDebugProvider;
    public final Provider<Boolean> isSandboxProvider;

    public ConstantsModule_ProvideIsDeveloperBuildFactory(ConstantsModule constantsModule, Provider<Boolean> provider, Provider<Boolean> provider2) {
        this.module = constantsModule;
        this.isDebugProvider = provider;
        this.isSandboxProvider = provider2;
    }

    @Override
    public Boolean get() {
        return provideIsDeveloperBuild(this.module, this.isDebugProvider.get().booleanValue(), this.isSandboxProvider.get().booleanValue());
    }

    public static ConstantsModule_ProvideIsDeveloperBuildFactory create(ConstantsModule constantsModule, Provider<Boolean> provider, Provider<Boolean> provider2) {
        return new ConstantsModule_ProvideIsDeveloperBuildFactory(constantsModule, provider, provider2);
    }

    public static boolean provideIsDeveloperBuild(ConstantsModule constantsModule, boolean z, boolean z2) {
        return constantsModule.provideIsDeveloperBuild(z, z2);
    }
}
