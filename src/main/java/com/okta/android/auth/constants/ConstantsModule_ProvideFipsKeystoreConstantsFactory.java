package com.okta.android.auth.constants;

import com.okta.android.auth.security.idx.CcjKeystoreConstants;
import com.okta.android.auth.security.idx.FipsKeystoreConstants;
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.features.ForFeatureKey"})
public final class ConstantsModule_ProvideFipsKeystoreConstantsFactory implements Factory<FipsKeystoreConstants> {
    public final ConstantsModule module;
    public final Provider<Boolean> enableWolfCryptProvider;
    public final Provider<CcjKeystoreConstants> ccjKeystoreConstantsProvider;
    public final Provider<WolfCryptKeystoreConstants> wolfCryptKeystoreConstantsProvider;

    public ConstantsModule_ProvideFipsKeystoreConstantsFactory(ConstantsModule constantsModule, Provider<Boolean> provider, Provider<CcjKeystoreConstants> provider2, Provider<WolfCryptKeystoreConstants> provider3) {
        this.module = constantsModule;
        this.enableWolfCryptProvider = provider;
        this.ccjKeystoreConstantsProvider = provider2;
        this.wolfCryptKeystoreConstantsProvider = provider3;
    }

    @Override
    public FipsKeystoreConstants get() {
        return provideFipsKeystoreConstants(this.module, this.enableWolfCryptProvider.get().booleanValue(), this.ccjKeystoreConstantsProvider.get(), this.wolfCryptKeystoreConstantsProvider.get());
    }

    public static ConstantsModule_ProvideFipsKeystoreConstantsFactory create(ConstantsModule constantsModule, Provider<Boolean> provider, Provider<CcjKeystoreConstants> provider2, Provider<WolfCryptKeystoreConstants> provider3) {
        return new ConstantsModule_ProvideFipsKeystoreConstantsFactory(constantsModule, provider, provider2, provider3);
    }

    public static FipsKeystoreConstants provideFipsKeystoreConstants(ConstantsModule constantsModule, boolean z, CcjKeystoreConstants ccjKeystoreConstants, WolfCryptKeystoreConstants wolfCryptKeystoreConstants) {
        return Preconditions.checkNotNullFromProvides(constantsModule.provideFipsKeystoreConstants(z, ccjKeystoreConstants, wolfCryptKeystoreConstants));
    }
}
